/*
 * Maps a ResolveInfo to the package name of its resolved service, as one shared stateless
 * Function; the dream-service lookup in StyledAttributes streams its query results through it.
 */
package unnamed;

import android.content.pm.ResolveInfo;


import java.util.function.Function;

public final class PackageNameFunction implements Function {
    public static final PackageNameFunction instance = new PackageNameFunction();

    private PackageNameFunction() {
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((ResolveInfo) obj).serviceInfo.packageName;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
