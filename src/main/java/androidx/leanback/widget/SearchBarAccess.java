/*
 * Each static method hands its SearchBar straight to one package-private member, calling a method
 * or reading or writing a field, so code outside this package can drive the bar's keyboard, focus
 * UI and recognition flag.
 */
package androidx.leanback.widget;

import android.os.Handler;

/** Reaches SearchBar's package-private focus handling, which unnamed.SearchFocusListener copies. */
public final class SearchBarAccess {
    private SearchBarAccess() {}

    public static void hideNativeKeyboard(SearchBar searchBar) {
        searchBar.hideNativeKeyboard();
    }

    public static void showNativeKeyboard(SearchBar searchBar) {
        searchBar.showNativeKeyboard();
    }

    public static void updateUi(SearchBar searchBar, boolean hasFocus) {
        searchBar.updateUi(hasFocus);
    }

    public static boolean autoStartRecognition(SearchBar searchBar) {
        return searchBar.mAutoStartRecognition;
    }

    /**
     * A direct field write, so any logic a SearchBar setter might run is skipped.
     */
    public static void setAutoStartRecognition(SearchBar searchBar, boolean autoStart) {
        searchBar.mAutoStartRecognition = autoStart;
    }

    public static Handler handler(SearchBar searchBar) {
        return searchBar.mHandler;
    }
}
