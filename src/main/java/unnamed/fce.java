package unnamed;

/**
 * GeneratedMessageLite.ExtendableMessage under its shrunk name, with fcg's hook and helpers;
 * GeneratedBase already is extendable (see there).
 */
public abstract class fce extends fcg {
}
