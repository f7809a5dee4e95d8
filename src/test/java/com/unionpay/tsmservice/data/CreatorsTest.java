/*
 * Checks six Parcelable CREATORs from the data packages. Each must read an object from an empty
 * parcel and read it again after that object is written back, and newArray must make an array of
 * the creator's own type, not Object[].
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.data.MessageDetail;
import com.unionpay.tsmservice.mi.data.NinePatchInfo;
import com.unionpay.tsmservice.mi.data.UpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorsTest {

    @Test
    public void creatorsRebuildFromParcelAndMakeTypedArrays() {
        Parcelable.Creator<?>[] creators = {AppStatus.CREATOR, SeAppDetail.CREATOR,
                MessageDetail.CREATOR, NinePatchInfo.CREATOR, UpdateInfo.CREATOR,
                com.unionpay.tsmservice.mi.data.SeAppDetail.CREATOR};
        for (Parcelable.Creator<?> creator : creators) {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) creator.createFromParcel(parcel)).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Object[] array = creator.newArray(3);
            // The array's component type must equal the rebuilt object's class, so a creator whose
            // newArray returned a plain Object[] would fail.
            assertSame(array.getClass().getComponentType(), creator.createFromParcel(parcel).getClass());
            assertEquals(3, array.length);
            parcel.recycle();
        }
    }
}
