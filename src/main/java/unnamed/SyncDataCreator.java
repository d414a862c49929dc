/*
 * One Parcelable.Creator serves many record types, chosen by the kind number fixed at
 * construction: kinds 0 to 19 map to specific classes, and any other value maps to the
 * fetch-backup response. newArray and createFromParcel switch on the same kind, so one creator
 * always yields one type's arrays and objects. Most kinds read a headed block of tagged fields:
 * beginHeader gives the position the loop runs up to, each pass reads a field header int and
 * dispatches on the id from getFieldId, ids with no case are skipped, and finishHeader gets the
 * same position. Kind 14 reads a plain cursor layout without any header.
 */
package unnamed;

import android.accounts.Account;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.DeviceContactsSyncSetting;
import com.google.android.gms.people.protomodel.FetchBackUpDeviceContactInfoResponseEntity;

import java.util.ArrayList;

public final class SyncDataCreator implements Parcelable.Creator {

    /**
     * Picks the record type for both methods and never changes after construction.
     */
    private final int kind;

    public SyncDataCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns an array of the given length, with every element null, whose element type matches
     * what createFromParcel builds for the same kind.
     */
    @Override
    public final Object[] newArray(int size) {
        // Any kind outside 0 to 19, including negative values, falls to the default array type.
        switch (kind) {
            case 0:
                return new SyncAccountSettings[size];
            case 1:
                return new UriPair[size];
            case 2:
                return new SyncStatus[size];
            case 3:
                return new ContactsSyncOptions[size];
            case 4:
                return new AccountSyncOptions[size];
            case 5:
                return new SyncSettingBundle[size];
            case 6:
                return new SyncSettingsGroup[size];
            case 7:
                return new ContactsBackupInfo[size];
            case 8:
                return new ContactsCounts[size];
            case 9:
                return new ContactsSyncState[size];
            case 10:
                return new DeviceContactsSyncSetting[size];
            case 11:
                return new ContactsSyncDetails[size];
            case 12:
                return new ContactsSyncResult[size];
            case 13:
                return new EmptyContactsResult[size];
            case 14:
                return new CursorResult[size];
            case 15:
                return new ProfileRecord[size];
            case 16:
                return new BackupEntity[size];
            case 17:
                return new PersonRecord[size];
            case 18:
                return new BackupCounter[size];
            case 19:
                return new PersonSyncRecord[size];
            default:
                return new FetchBackUpDeviceContactInfoResponseEntity[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int position;
        int fieldId;
        switch (kind) {
            case 0:
                // The returned position marks where this object's data ends. Field 1 has no case
                // here and is skipped like any unknown id, so the six values come from fields 2 to
                // 7, and any that are absent stay null.
                position = ClientBuilderBase.beginHeader(in);
                String account = null;
                String ownerId = null;
                String insightsConsent = null;
                String disabledAt = null;
                String disabledReason = null;
                Bundle deprecated = null;
                // Loops until the read position reaches the end of the block, so each branch must
                // consume its field to let the loop move on.
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    // The raw header int carries more than the id; getFieldId extracts the number
                    // that picks the reader, while the readers receive the whole header.
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            account = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 3:
                            ownerId = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 4:
                            insightsConsent = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 5:
                            disabledAt = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 6:
                            disabledReason = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 7:
                            deprecated = ClientBuilderBase.readBundle(in, fieldId);
                            break;
                        default:
                            // Ids with no case are skipped rather than rejected, so a parcel
                            // carrying extra fields still parses.
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                // Called once the loop exits, with the same end position, before the object is
                // built.
                ClientBuilderBase.finishHeader(in, position);
                return new SyncAccountSettings(account, ownerId, insightsConsent, disabledAt, disabledReason, deprecated);
            case 1:
                // Both Uris are read with Uri.CREATOR from fields 1 and 2; a missing field leaves
                // that Uri null.
                position = ClientBuilderBase.beginHeader(in);
                Uri first = null;
                Uri second = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            first = (Uri) ClientBuilderBase.readParcelable(in, fieldId, Uri.CREATOR);
                            break;
                        case 2:
                            second = (Uri) ClientBuilderBase.readParcelable(in, fieldId, Uri.CREATOR);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new UriPair(first, second);
            case 2:
                // Two strings from fields 1 and 2 and two ints from fields 3 and 4; absent ints
                // stay 0 and absent strings stay null.
                position = ClientBuilderBase.beginHeader(in);
                String account2 = null;
                String authority2 = null;
                int status2 = 0;
                int pendingSync2 = 0;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            account2 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 2:
                            authority2 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 3:
                            status2 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 4:
                            pendingSync2 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new SyncStatus(account2, authority2, status2, pendingSync2);
            case 3:
                position = ClientBuilderBase.beginHeader(in);
                // Unlike every other string field in this creator, this one starts as an empty
                // string, so an absent field 5 gives an empty string rather than null.
                String analyticsAccount3 = "";
                boolean contactsSyncEnabled3 = false;
                boolean allContactsEnabled3 = false;
                ArrayList<Account> excludedAccounts3 = null;
                ArrayList<Account> onDeviceAccounts3 = null;
                boolean watchContactsEnabled3 = false;
                ArrayList<Account> profileAccounts3 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            contactsSyncEnabled3 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 2:
                            allContactsEnabled3 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 3:
                            // Fields 3, 4 and 7 each hold a typed list of accounts read with
                            // Account.CREATOR; a list whose field is absent stays null, not empty.
                            excludedAccounts3 = ClientBuilderBase.readTypedList(in, fieldId, Account.CREATOR);
                            break;
                        case 4:
                            onDeviceAccounts3 = ClientBuilderBase.readTypedList(in, fieldId, Account.CREATOR);
                            break;
                        case 5:
                            analyticsAccount3 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 6:
                            watchContactsEnabled3 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 7:
                            profileAccounts3 = ClientBuilderBase.readTypedList(in, fieldId, Account.CREATOR);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new ContactsSyncOptions(contactsSyncEnabled3, allContactsEnabled3, excludedAccounts3, onDeviceAccounts3, analyticsAccount3, watchContactsEnabled3, profileAccounts3);
            case 4:
                // Nine fields, ids 1 to 9, each with its own reader; the six booleans default to
                // false, the account and string to null, and the list to null.
                position = ClientBuilderBase.beginHeader(in);
                boolean contactsSyncEnabled4 = false;
                Account defaultSyncAccount4 = null;
                String analyticsAccount4 = null;
                ArrayList<Account> onDeviceAccounts4 = null;
                boolean googleContactsSyncEnabled4 = false;
                boolean photosSyncEnabled4 = false;
                boolean photosEnabled4 = false;
                boolean syncSettingChanged4 = false;
                boolean deviceContactsSyncEnabled4 = false;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            contactsSyncEnabled4 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 2:
                            googleContactsSyncEnabled4 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 3:
                            syncSettingChanged4 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 4:
                            // A single nested Account, read with Account.CREATOR from field 4.
                            defaultSyncAccount4 = (Account) ClientBuilderBase.readParcelable(in, fieldId, Account.CREATOR);
                            break;
                        case 5:
                            deviceContactsSyncEnabled4 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 6:
                            photosSyncEnabled4 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        case 7:
                            analyticsAccount4 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 8:
                            onDeviceAccounts4 = ClientBuilderBase.readTypedList(in, fieldId, Account.CREATOR);
                            break;
                        case 9:
                            photosEnabled4 = ClientBuilderBase.readBoolean(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new AccountSyncOptions(contactsSyncEnabled4, googleContactsSyncEnabled4, syncSettingChanged4, defaultSyncAccount4, deviceContactsSyncEnabled4, photosSyncEnabled4, analyticsAccount4, onDeviceAccounts4, photosEnabled4);
            case 5:
                // An int id from field 1 and a Bundle from field 2; with no fields the result
                // holds 0 and null.
                position = ClientBuilderBase.beginHeader(in);
                int id5 = 0;
                Bundle settings5 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            id5 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 2:
                            settings5 = ClientBuilderBase.readBundle(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new SyncSettingBundle(id5, settings5);
            case 6:
                // Nests three other record types, each parsed by that class's own CREATOR; any of
                // the three may stay null when its field is absent.
                position = ClientBuilderBase.beginHeader(in);
                ContactsSyncOptions contactsOptions6 = null;
                SyncSettingBundle googleContactsSync6 = null;
                AccountSyncOptions accountOptions6 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            contactsOptions6 = (ContactsSyncOptions) ClientBuilderBase.readParcelable(in, fieldId, ContactsSyncOptions.CREATOR);
                            break;
                        case 2:
                            googleContactsSync6 = (SyncSettingBundle) ClientBuilderBase.readParcelable(in, fieldId, SyncSettingBundle.CREATOR);
                            break;
                        case 3:
                            accountOptions6 = (AccountSyncOptions) ClientBuilderBase.readParcelable(in, fieldId, AccountSyncOptions.CREATOR);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new SyncSettingsGroup(contactsOptions6, googleContactsSync6, accountOptions6);
            case 7:
                // Field 3 has no case and is skipped. The default label sits before cases 4 and 5,
                // but Java matches cases by value, not by order, so fields 4 and 5 still reach
                // their readers; for example id 4 reads the overall count.
                position = ClientBuilderBase.beginHeader(in);
                String backupStatus7 = null;
                int[] gaiaContactCounts7 = null;
                int overallContactsCount7 = 0;
                String[] errorMessages7 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            backupStatus7 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 2:
                            // Field 2 is read as an int array; absent, it stays null.
                            gaiaContactCounts7 = ClientBuilderBase.readIntArray(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                        case 4:
                            overallContactsCount7 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 5:
                            errorMessages7 = ClientBuilderBase.readStringArray(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new ContactsBackupInfo(backupStatus7, gaiaContactCounts7, overallContactsCount7, errorMessages7);
            case 8:
                // Field 1 has no case and is skipped; fields 2 and 3 hold the two counts, which
                // default to 0.
                position = ClientBuilderBase.beginHeader(in);
                int backedUpCount8 = 0;
                int overallCount8 = 0;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            backedUpCount8 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 3:
                            overallCount8 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new ContactsCounts(backedUpCount8, overallCount8);
            case 9:
                // Two ints from fields 1 and 2, both 0 when absent.
                position = ClientBuilderBase.beginHeader(in);
                int mostRecentSyncId9 = 0;
                int farthestSyncId9 = 0;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            mostRecentSyncId9 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 2:
                            farthestSyncId9 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new ContactsSyncState(mostRecentSyncId9, farthestSyncId9);
            case 10:
                // A single int from field 1 is the only value kept; it defaults to 0.
                position = ClientBuilderBase.beginHeader(in);
                int backUpDeviceContactType10 = 0;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            backUpDeviceContactType10 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new DeviceContactsSyncSetting(backUpDeviceContactType10);
            case 11:
                // Field 1 has no case and is skipped. Field 4 is read as a long and fields 2 and 5
                // to 8 as ints; the constructor takes them in field-id order, from 2 to 8 with the
                // string from field 3 second.
                position = ClientBuilderBase.beginHeader(in);
                int gaiaRawContacts11 = 0;
                String accountName11 = null;
                long lastGaiaRawContactDirtyTimestamp11 = 0L;
                int contactsForFirstPartitionHighQualityAutobackup11 = 0;
                int contactsForSecondPartitionHighQualityAutobackup11 = 0;
                int contactsForFirstPartitionLowQualityAutobackup11 = 0;
                int contactsForSecondPartitionLowQualityAutobackup11 = 0;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            gaiaRawContacts11 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 3:
                            accountName11 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 4:
                            lastGaiaRawContactDirtyTimestamp11 = ClientBuilderBase.readLong(in, fieldId);
                            break;
                        case 5:
                            contactsForFirstPartitionHighQualityAutobackup11 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 6:
                            contactsForSecondPartitionHighQualityAutobackup11 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 7:
                            contactsForFirstPartitionLowQualityAutobackup11 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 8:
                            contactsForSecondPartitionLowQualityAutobackup11 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new ContactsSyncDetails(gaiaRawContacts11, accountName11, lastGaiaRawContactDirtyTimestamp11, contactsForFirstPartitionHighQualityAutobackup11, contactsForSecondPartitionHighQualityAutobackup11, contactsForFirstPartitionLowQualityAutobackup11, contactsForSecondPartitionLowQualityAutobackup11);
            case 12:
                // An int count from field 1, a string from field 2 and a nested sync state from
                // field 3, read with ContactsSyncState.CREATOR.
                position = ClientBuilderBase.beginHeader(in);
                int totalCount12 = 0;
                String errorMessage12 = null;
                ContactsSyncState syncState12 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 1:
                            totalCount12 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 2:
                            errorMessage12 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 3:
                            syncState12 = (ContactsSyncState) ClientBuilderBase.readParcelable(in, fieldId, ContactsSyncState.CREATOR);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new ContactsSyncResult(totalCount12, errorMessage12, syncState12);
            case 13:
                // No known fields: everything is skipped.
                position = ClientBuilderBase.beginHeader(in);
                // Every field, whatever its id, goes through skipUnknownField, so the loop still
                // advances to the end of the block and finishHeader runs as for the other kinds.
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    ClientBuilderBase.skipUnknownField(in, fieldId);
                }
                ClientBuilderBase.finishHeader(in, position);
                // Returns a new empty result for every parcel, however many fields it held.
                return new EmptyContactsResult();
            case 14:
                // Raw layout: column count, column names, row count, then the rows.
                int columnCount = in.readInt();
                // A negative column count makes this allocation throw NegativeArraySizeException.
                String[] columnNames = new String[columnCount];
                // Fills the pre-sized array; a stored array length that differs from columnCount
                // makes this read throw.
                in.readStringArray(columnNames);
                int rowCount = in.readInt();
                MatrixCursor cursor = new MatrixCursor(columnNames);
                MatrixCursor result = null;
                // With zero columns and zero rows, the cursor is dropped and the result wraps
                // null. With 2 columns and 0 rows, an empty cursor is kept. With columns or rows
                // non-zero, every row is added.
                if (columnCount != 0 || rowCount != 0) {
                    for (int i = 0; i < rowCount; i++) {
                        // Each row is read as an Object array; addRow throws unless its length
                        // equals columnCount, so 0 columns with rows present fails here.
                        cursor.addRow(in.readArray(Object.class.getClassLoader()));
                    }
                    result = cursor;
                }
                return new CursorResult(result);
            case 15:
                // Field 1 has no case and is skipped; an int from field 2, a string from field 3
                // and a long from field 4.
                position = ClientBuilderBase.beginHeader(in);
                int profileId15 = 0;
                String profileType15 = null;
                long lastUpdateTimeMs15 = 0L;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            profileId15 = ClientBuilderBase.readInt(in, fieldId);
                            break;
                        case 3:
                            profileType15 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 4:
                            lastUpdateTimeMs15 = ClientBuilderBase.readLong(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new ProfileRecord(profileId15, profileType15, lastUpdateTimeMs15);
            case 16:
                position = ClientBuilderBase.beginHeader(in);
                String accountName16 = null;
                ArrayList<AccountRecord> accountRecords16 = null;
                String personId16 = null;
                // The three ids are boxed Longs, so an absent field stays null and is told apart
                // from a stored 0.
                Long contactIdLong16 = null;
                Long itemId16 = null;
                Long profileId16 = null;
                BackupCounter count16 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            accountName16 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 3:
                            // Field 3 is a typed list of account records, read with
                            // AccountRecord.CREATOR.
                            accountRecords16 = ClientBuilderBase.readTypedList(in, fieldId, AccountRecord.CREATOR);
                            break;
                        case 4:
                            personId16 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        case 5:
                            contactIdLong16 = ClientBuilderBase.readLongObject(in, fieldId);
                            break;
                        case 6:
                            itemId16 = ClientBuilderBase.readLongObject(in, fieldId);
                            break;
                        case 7:
                            profileId16 = ClientBuilderBase.readLongObject(in, fieldId);
                            break;
                        case 8:
                            count16 = (BackupCounter) ClientBuilderBase.readParcelable(in, fieldId, BackupCounter.CREATOR);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                // The constructor takes the value of field 7 second, ahead of field 3's list, so
                // the argument order does not follow field ids.
                return new BackupEntity(accountName16, profileId16, accountRecords16, personId16, contactIdLong16, itemId16, count16);
            case 17:
                // A nested reference from field 2, read with PersonRef.CREATOR, and a boxed Long
                // from field 3 that stays null when absent.
                position = ClientBuilderBase.beginHeader(in);
                PersonRef personRef17 = null;
                Long contactIdLong17 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            personRef17 = (PersonRef) ClientBuilderBase.readParcelable(in, fieldId, PersonRef.CREATOR);
                            break;
                        case 3:
                            contactIdLong17 = ClientBuilderBase.readLongObject(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new PersonRecord(personRef17, contactIdLong17);
            case 18:
                position = ClientBuilderBase.beginHeader(in);
                // A boxed Integer, so a missing field 2 leaves the count null rather than 0.
                Integer count18 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            count18 = ClientBuilderBase.readIntegerObject(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new BackupCounter(count18);
            case 19:
                // A nested reference from field 2, read with PersonRef.CREATOR, and a string from
                // field 3.
                position = ClientBuilderBase.beginHeader(in);
                PersonRef personRef19 = null;
                String personId19 = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            personRef19 = (PersonRef) ClientBuilderBase.readParcelable(in, fieldId, PersonRef.CREATOR);
                            break;
                        case 3:
                            personId19 = ClientBuilderBase.readString(in, fieldId);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new PersonSyncRecord(personRef19, personId19);
            default:
                // Reached for any kind outside 0 to 19; reads a list of backup entities from field
                // 2 with BackupEntity.CREATOR, null when absent.
                position = ClientBuilderBase.beginHeader(in);
                ArrayList<BackupEntity> backupEntities = null;
                while (in.dataPosition() < position) {
                    fieldId = in.readInt();
                    switch (ClientBuilderBase.getFieldId(fieldId)) {
                        case 2:
                            backupEntities = ClientBuilderBase.readTypedList(in, fieldId, BackupEntity.CREATOR);
                            break;
                        default:
                            ClientBuilderBase.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                ClientBuilderBase.finishHeader(in, position);
                return new FetchBackUpDeviceContactInfoResponseEntity(backupEntities);
        }
    }
}
