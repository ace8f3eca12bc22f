/*
 * Checks that computeAngle returns 0 when all four arguments are 50.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemoryUtilsTest {

    @Test
    public void aTouchOnTheCentreHasAnAngle() {
        assertEquals(0, MemoryUtils.computeAngle(50, 50, 50, 50));
    }
}
