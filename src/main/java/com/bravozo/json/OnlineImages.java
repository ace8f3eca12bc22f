package com.bravozo.json;

import java.util.ArrayList;

/** The online images that Last_Screen pages through, and the page it opens on. */
public class OnlineImages {
    public static ArrayList<String> images = new ArrayList<>();
    /**
     * Nothing here keeps position within images' bounds.
     */
    public static int position;
}
