package com.example.yunjj.app_business.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * The customer's extra needs are stored as 1-based option ids: one id for a single choice, "1,3"
 * for several.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerInfoEnumTest {

    @Test
    public void singleChoiceStoresTheOptionId() {
        Object value = CustomerInfoEnum.purpose.getValueOfIndex(Collections.singletonList(1));
        assertEquals(2, value);
        assertEquals("改善居住条件", CustomerInfoEnum.purpose.getSelectStr(value));
        assertEquals(Collections.singletonList(1), CustomerInfoEnum.purpose.getSelectIndexList(value));
        // 0 is the unset int field: nothing selected, so the row is left out of the requirements.
        assertEquals("", CustomerInfoEnum.purpose.getSelectStrWithTitle(0).second);
    }

    @Test
    public void multiChoiceStoresTheIdsJoined() {
        Object value = CustomerInfoEnum.towards.getValueOfIndex(Arrays.asList(0, 2));
        assertEquals("1,3", value);
        assertEquals("东,西", CustomerInfoEnum.towards.getSelectStr(value));
        assertEquals("朝向要求", CustomerInfoEnum.towards.getSelectStrWithTitle(value).first);
        // Ids past the options are skipped.
        assertEquals(Collections.singletonList(0), CustomerInfoEnum.towards.getSelectIndexList("1,9"));
        assertNull(CustomerInfoEnum.towards.getValueOfIndex(Collections.emptyList()));
    }
}
