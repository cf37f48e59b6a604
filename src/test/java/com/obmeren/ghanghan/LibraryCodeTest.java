package com.obmeren.ghanghan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.IntIterator;
import unnamed.IntRange;
import unnamed.RangeUtils;

/** Rules of the bundled library code that the app's screens rest on. */
public class LibraryCodeTest {

    /** The family screens walk a JSON array's members as CallScreensKt does: rangeUntil(0, length). */
    @Test
    public void rangeUntilCoversEveryIndexBelowTheEnd() {
        assertEquals(List.of(0, 1, 2), indices(RangeUtils.rangeUntil(0, 3)));
        assertEquals(List.of(), indices(RangeUtils.rangeUntil(0, 0)));
        assertFalse(RangeUtils.rangeUntil(0, Integer.MIN_VALUE).iterator().hasNext);
        assertEquals("0..4", RangeUtils.rangeUntil(0, 5).toString());
    }

    private static List<Integer> indices(IntRange range) {
        List<Integer> out = new ArrayList<>();
        IntIterator iterator = (IntIterator) range.iterator();
        while (iterator.hasNext) {
            out.add(iterator.nextInt());
        }
        return out;
    }
}
