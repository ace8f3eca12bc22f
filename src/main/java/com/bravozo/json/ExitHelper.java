package com.bravozo.json;

/** Called when Last_Screen is left with Back; the screen keeps nothing to release. */
public class ExitHelper {
    /**
     * The body is empty, so calling it any number of times has no effect.
     */
    public static void onExit() {
    }
}
