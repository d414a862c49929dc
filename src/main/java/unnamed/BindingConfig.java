package unnamed;

/**
 * The configuration a BindingResult is made with (ProtoHelper.newBinding). Nothing in the program
 * calls newBinding, so no member of it is used; what it configures is not in the code.
 */
public interface BindingConfig {
}
