package unnamed;

/** Where monogram initials come from: a MonogramLoader holding the loaded prefix data. */
public interface MonogramSource {
}
