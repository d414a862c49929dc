package unnamed;

import android.accounts.Account;

/**
 * A row of user_info_table: whether the obfuscated PIN entry tutorial was shown to the account.
 */
public final class UserInfoRow {
    public final String accountName;
    public final String accountType;
    public final boolean tutorialShown;

    public UserInfoRow(final String accountName, final String accountType, final boolean tutorialShown) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.tutorialShown = tutorialShown;
    }

    /** The row saved once the tutorial has been shown to the account. */
    public UserInfoRow(final Account account) {
        this(account.name, account.type, true);
    }
}
