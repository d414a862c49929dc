/*
 * Maps an Input to an Output.
 */
package unnamed;

public interface Transformer {
    Output transform(Input input);
}
