/*
 * Runnable with two jobs, chosen by kind, that share loosely typed fields set by two constructors.
 * Kind 0, built by PinCacheManager.savePin, writes one PinInfo row for an account inside a
 * database transaction. Any other kind passes its fields to CacheMaintainer.maintain. What
 * subject, rapt and manager hold depends on which constructor filled them.
 */
package unnamed;

import android.accounts.Account;

import java.util.concurrent.Executor;

public final class PinCacheTask implements Runnable {
    /**
     * Picks the branch in run; the constructors store whatever value the caller passes.
     */
    private final int kind;
    public final Object subject;
    public final String pinHash;
    public final Object rapt;
    public final Object manager;
    public final int pinLength;
    public final long timestampMillis;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final String pinHash = this.pinHash;
                final int pinLength = this.pinLength;
                final Object rapt = this.rapt;
                final long timestampMillis = this.timestampMillis;
                final Object subject = this.subject;
                final PinDao pinInfoDao = ((PinCacheManager)this.manager).database.pinInfoDao();
                final Account account = (Account)subject;
                final PinInfo pinInfo = new PinInfo(account.name, account.type, pinHash, pinLength, (String)rapt, timestampMillis);
                final PinInfoDao pinInfoDao2 = (PinInfoDao)pinInfoDao;
                // Room rejects this call on the main thread, so the task must run on a background
                // executor.
                pinInfoDao2.database.assertNotMainThread();
                // Begin, mark successful, then end. If insert throws, the transaction is never
                // marked successful, and endTransaction in the finally block rolls it back.
                pinInfoDao2.database.beginTransaction();
                try {
                    ((PinInfoDao)pinInfoDao).insertAdapter.insert(pinInfo);
                    ((PinInfoDao)pinInfoDao).database.setTransactionSuccessful();
                    // The break leaves the switch after the finally block runs, so kind 0 never
                    // falls into the default branch.
                    break;
                }
                finally {
                    pinInfoDao2.database.endTransaction();
                }
            }
            default: {
                // The fields are read with the maintenance constructor's types: subject as the
                // CacheMaintainer, rapt as an Executor and manager as a PromoConfig.
                final long timestampMillis2 = this.timestampMillis;
                final int pinLength2 = this.pinLength;
                final Object manager = this.manager;
                final Object rapt2 = this.rapt;
                final String pinHash2 = this.pinHash;
                ((CacheMaintainer)this.subject).maintain(pinHash2, (Executor)rapt2, (PromoConfig)manager, pinLength2 - 1, (long)(timestampMillis2 * 1.0f));
            }
        }
    }

    /**
     * Maintenance constructor: rapt holds an Executor and manager holds a PromoConfig.
     */
    public PinCacheTask(final CacheMaintainer subject, final String pinHash, final Executor rapt, final PromoConfig manager, final int pinLength, final long timestampMillis, final int kind) {
        this.kind = kind;
        this.subject = subject;
        this.pinHash = pinHash;
        this.rapt = rapt;
        this.manager = manager;
        this.pinLength = pinLength;
        this.timestampMillis = timestampMillis;
    }

    /**
     * Database-write constructor, used with kind 0, where subject is the Account and rapt is a
     * string.
     */
    public PinCacheTask(final PinCacheManager manager, final Account subject, final String pinHash, final int pinLength, final String rapt, final long timestampMillis, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.subject = subject;
        this.pinHash = pinHash;
        this.pinLength = pinLength;
        this.rapt = rapt;
        this.timestampMillis = timestampMillis;
    }
}
