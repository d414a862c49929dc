package unnamed;

/**
 * GeneratedMessageLite.ExtendableMessage under the callers' name. GeneratedBase already is one
 * (see there), so the extendable messages only take this name.
 */
public abstract class ExtendableBase extends GeneratedBase {
}
