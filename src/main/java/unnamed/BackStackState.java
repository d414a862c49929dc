/*
 * Flattens a back-stack record into parcelable fields: one constructor copies it out of a d, and
 * the other reads the same fields back from a Parcel. Per-operation data goes into opCodes,
 * fragmentTags, oldStates and newStates, all indexed by operation, and record-level values are
 * copied one to one. writeToParcel and the Parcel constructor must keep the same field order and
 * types, because a Parcel holds no field names and any mismatch shifts every later read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

final class BackStackState
    implements Parcelable
{

    public BackStackState(Parcel parcel)
    {
        opCodes = parcel.createIntArray();
        fragmentTags = parcel.createStringArrayList();
        oldStates = parcel.createIntArray();
        newStates = parcel.createIntArray();
        transitionStyle = parcel.readInt();
        recordName = parcel.readString();
        index = parcel.readInt();
        breadCrumbTitleRes = parcel.readInt();
        // Read through the platform CharSequence creator to match TextUtils.writeToParcel on the
        // write side, which keeps styled text.
        breadCrumbTitle = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        breadCrumbShortTitleRes = parcel.readInt();
        breadCrumbShortTitle = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        sharedElementSourceNames = parcel.createStringArrayList();
        sharedElementTargetNames = parcel.createStringArrayList();
        boolean flag;
        // The flag travels as an int: writeToParcel sends 1 or 0, and any nonzero value reads back
        // as true.
        if(parcel.readInt() != 0)
            flag = true;
        else
            flag = false;
        addToBackStack = flag;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeIntArray(opCodes);
        parcel.writeStringList(fragmentTags);
        parcel.writeIntArray(oldStates);
        parcel.writeIntArray(newStates);
        parcel.writeInt(transitionStyle);
        parcel.writeString(recordName);
        parcel.writeInt(index);
        parcel.writeInt(breadCrumbTitleRes);
        TextUtils.writeToParcel(breadCrumbTitle, parcel, 0);
        parcel.writeInt(breadCrumbShortTitleRes);
        TextUtils.writeToParcel(breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(sharedElementSourceNames);
        parcel.writeStringList(sharedElementTargetNames);
        int j;
        if(addToBackStack)
            j = 1;
        else
            j = 0;
        parcel.writeInt(j);
    }

    public BackStackState(d d1)
    {
        int i = d1.d.size();
        // Six ints are stored per operation
        opCodes = new int[i * 6];
        // Only a record with j set can be captured; otherwise this throws IllegalStateException.
        if(!d1.j)
            throw new IllegalStateException("Not on back stack");
        fragmentTags = new ArrayList(i);
        oldStates = new int[i];
        newStates = new int[i];
        int j = 0;
        int k = 0;
        // k advances six slots per operation. With two operations, operation 0 fills opCodes 0..5
        // and operation 1 fills 6..11, each in the order a, c as 1 or 0, d, e, f, g.
        for(; j < i; j++)
        {
            be be1 = (be)d1.d.get(j);
            int l = k + 1;
            opCodes[k] = be1.a;
            ArrayList arraylist = fragmentTags;
            ac fragment = be1.b;
            String s;
            int i1;
            int j1;
            int k1;
            int l1;
            // A missing b stores a null tag, so fragmentTags stays index-aligned with the state
            // arrays.
            if(fragment != null)
                s = fragment.l;
            else
                s = null;
            arraylist.add(s);
            i1 = l + 1;
            if(be1.c)
                j1 = 1;
            else
                j1 = 0;
            opCodes[l] = j1;
            k1 = i1 + 1;
            opCodes[i1] = be1.d;
            l1 = k1 + 1;
            opCodes[k1] = be1.e;
            k = l1 + 1;
            opCodes[l1] = be1.f;
            opCodes[k] = be1.g;
            // Only enum ordinals are stored, so reordering those enum constants changes how saved
            // values map back.
            oldStates[j] = be1.h.ordinal();
            newStates[j] = be1.i.ordinal();
            k++;
        }

        transitionStyle = d1.i;
        recordName = d1.k;
        index = d1.c;
        breadCrumbTitleRes = d1.l;
        breadCrumbTitle = d1.m;
        breadCrumbShortTitleRes = d1.n;
        breadCrumbShortTitle = d1.o;
        sharedElementSourceNames = d1.p;
        sharedElementTargetNames = d1.q;
        addToBackStack = d1.r;
    }

    /**
     * Parcelable looks up this static CREATOR field to rebuild instances.
     */
    public static final android.os.Parcelable.Creator CREATOR = new f(1);
    final CharSequence breadCrumbShortTitle;
    final int breadCrumbShortTitleRes;
    final CharSequence breadCrumbTitle;
    final int breadCrumbTitleRes;
    final boolean addToBackStack;
    final ArrayList fragmentTags;
    final int index;
    final int newStates[];
    final int opCodes[];
    final int oldStates[];
    final String recordName;
    final ArrayList sharedElementSourceNames;
    final ArrayList sharedElementTargetNames;
    final int transitionStyle;

}
