/*
 * Static helpers for paths and collections, the largest of which translates a glob pattern into an
 * anchored Java regular expression in one left-to-right pass. The translator f tracks an inGroup
 * flag for {...} alternatives. It reads ahead through e, which yields 0 past the end of the
 * string, so lookahead at the end needs no separate bounds check.
 */
package j$.desugar.sun.nio.fs;

import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.PatternSyntaxException;

public abstract class g {
  /**
   * Places '/' only between elements, so [a, b, c] gives "a/b/c" and an empty iterable gives "".
   * Each element is cast to CharSequence.
   */
  public static String a(Iterable strings) {
    StringBuilder sb = new StringBuilder();
    Iterator it = strings.iterator();
    if (it.hasNext()) {
      while (true) {
        sb.append((CharSequence) it.next());
        if (!it.hasNext()) {
          break;
        }
        sb.append((CharSequence) "/");
      }
    }
    return sb.toString();
  }

  /**
   * Throws NullPointerException at the first null element, and the returned list cannot be
   * modified.
   */
  public static List b(Object[] array) {
    ArrayList arrayList = new ArrayList(array.length);
    for (Object element : array) {
      arrayList.add(Objects.requireNonNull(element));
    }
    return Collections.unmodifiableList(arrayList);
  }

  public static Set c(Object[] array) {
    HashSet hashSet = new HashSet(array.length);
    for (Object element : array) {
      Objects.requireNonNull(element);
      // add returns false for an element that is already present, so [x, y, x] fails on the second
      // x.
      if (!hashSet.add(element)) {
        throw new IllegalArgumentException("duplicate element: " + element);
      }
    }
    return Collections.unmodifiableSet(hashSet);
  }

  /**
   * Calls addSuppressed through reflection. Any exception from the lookup or the call is ignored,
   * in which case the suppressed exception is dropped.
   */
  public static void d(Throwable throwable, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(throwable, suppressed);
    } catch (Exception ignored) {
    }
  }

  /**
   * Returns 0 for an index past the end, and the glob translator treats that as "no further
   * character".
   */
  private static char e(String str, int i) {
    if (i < str.length()) {
      return str.charAt(i);
    }
    return 0;
  }

  public static FileChannel g(FileChannel fileChannel) {
    return e.b(fileChannel);
  }

  /** Converts a glob pattern into an anchored regular expression. */
  static String f(String str) {
    StringBuilder sb = new StringBuilder("^");
    int i = 0;
    boolean inGroup = false;
    while (i < str.length()) {
      int next = i + 1;
      char ch = str.charAt(i);
      // A double star becomes .*, which may cross '/'. A single star becomes [^/]*, which stays
      // within one name, so "*.java" gives "^[^/]*\.java$".
      if (ch == '*') {
        if (e(str, next) == '*') {
          sb.append(".*");
          i += 2;
          continue;
        }
        sb.append("[^/]*");
      } else if (ch != ',') {
        if (ch == '/') {
          sb.append(ch);
        } else if (ch == '?') {
          sb.append("[^/]");
        } else if (ch == '{') {
          if (inGroup) {
            throw new PatternSyntaxException("Cannot nest groups", str, i);
          }
          // A brace opens non-capturing alternatives, and a comma inside it closes one branch and
          // opens the next, so "{a,b}" gives "^(?:(?:a)|(?:b))$".
          sb.append("(?:(?:");
          inGroup = true;
        } else if (ch != '}') {
          if (ch == '[') {
            // The class is written as an intersection with [^/] so it never matches '/', and
            // "[a-c]" gives "[[^/]&&[a-c]]". A leading '!' negates the class, a leading '^' is
            // literal and a leading '-' is literal.
            sb.append("[[^/]&&[");
            if (e(str, next) == '^') {
              sb.append("\\^");
              i += 2;
            } else {
              if (e(str, next) == '!') {
                sb.append('^');
                next = i + 2;
              }
              if (e(str, next) == '-') {
                sb.append('-');
                i = next + 1;
              } else {
                i = next;
              }
            }
            char rangeStart = 0;
            boolean hasRangeStart = false;
            while (i < str.length()) {
              next = i + 1;
              ch = str.charAt(i);
              if (ch == ']') {
                i = next;
                break;
              }
              if (ch == '/') {
                throw new PatternSyntaxException("Explicit 'name separator' in class", str, i);
              }
              // Characters that are special inside a Java class ('[', '\\' and '&&') are escaped.
              if (ch == '[' || ch == '\\' || (ch == '&' && e(str, next) == '&')) {
                sb.append('\\');
              }
              sb.append(ch);
              if (ch != '-') {
                i = next;
                rangeStart = ch;
                hasRangeStart = true;
                continue;
              }
              // A '-' with no character before it, or one right after a completed range such as
              // "[a-c-e]", is rejected.
              if (!hasRangeStart) {
                throw new PatternSyntaxException("Invalid range", str, i);
              }
              int afterRange = i + 2;
              ch = e(str, next);
              // A '-' just before ']' stays literal. At the end of the pattern, the missing ']'
              // check below throws.
              if (ch == 0 || ch == ']') {
                i = afterRange;
                break;
              }
              // A descending range such as "z-a" is rejected.
              if (ch < rangeStart) {
                throw new PatternSyntaxException("Invalid range", str, i - 1);
              }
              sb.append(ch);
              i = afterRange;
              hasRangeStart = false;
            }
            if (ch != ']') {
              throw new PatternSyntaxException("Missing ']", str, i - 1);
            }
            sb.append("]]");
            continue;
          } else if (ch != '\\') {
            // Outside classes, regex metacharacters are escaped so they match literally.
            if (".^$+{[]|()".indexOf(ch) != -1) {
              sb.append('\\');
            }
            sb.append(ch);
          } else if (next == str.length()) {
            throw new PatternSyntaxException("No character to escape", str, i);
          } else {
            i += 2;
            char escaped = str.charAt(next);
            // An escaped character that is special to the glob or to regex is written with a
            // backslash, and any other is written bare.
            if ("\\*?[{".indexOf(escaped) != -1 || ".^$+{[]|()".indexOf(escaped) != -1) {
              sb.append('\\');
            }
            sb.append(escaped);
            continue;
          }
        } else if (inGroup) {
          sb.append("))");
          inGroup = false;
        } else {
          // A '}' outside a group is copied as a literal, and so is a ',' outside a group.
          sb.append('}');
        }
      } else if (inGroup) {
        sb.append(")|(?:");
      } else {
        sb.append(',');
      }
      i = next;
    }
    // An unclosed group is rejected, and the final $ anchors the match to the whole string.
    if (inGroup) {
      throw new PatternSyntaxException("Missing '}", str, i - 1);
    }
    sb.append('$');
    return sb.toString();
  }
}
