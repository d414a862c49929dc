/*
 * Maps one string to another through its single transform method.
 */
package unnamed;

public interface StringTransform {
    String transform(String string);
}
