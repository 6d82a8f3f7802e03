/*
 * Saved view state that carries a map of named Bundles next to the parent state. writeToParcel
 * writes the parent state, the entry count, the keys as a string array and the values as a typed
 * Bundle array. The parcel constructor reads them back in that same order into a new map.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState
        extends AbsSavedState
{

    /**
     * As a ClassLoaderCreator it receives the class loader used to read the parent state; the
     * one-argument form passes null instead.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator()
    {
        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader)
        {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new ExtendableSavedState(parcel, null);
        }


        @Override
        public final Object[] newArray(int i)
        {
            return new ExtendableSavedState[i];
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader)
    {
        super(parcel, classLoader);
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        parcel.readTypedArray(values, Bundle.CREATOR);
        states = new SimpleArrayMap<String, Bundle>(size);
        // Keys and values are paired by index, so keys [a, b] with bundles [x, y] give a map where
        // a holds x and b holds y.
        for (int index = 0; index < size; index++)
        {
            states.put(keys[index], values[index]);
        }
    }

    public final String toString()
    {
        return new StringBuilder("ExtendableSavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" states=").append(states).append("}").toString();
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeParcelable(getSuperState(), i);
        int size = this.states.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        // Copying by index keeps each key at the same position as its Bundle, which the
        // constructor relies on when pairing them back up.
        for (int index = 0; index < size; index++)
        {
            keys[index] = this.states.keyAt(index);
            values[index] = this.states.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(values, 0);
    }
}
