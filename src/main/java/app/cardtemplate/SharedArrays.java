package app.cardtemplate;

import java.util.ArrayList;

/**
 * Static holders that start as null until something assigns them; readers must handle null.
 */
public class SharedArrays {
	public static int[] primaryIds=null;
	public static int[] secondaryIds=null;

	static {
		new ArrayList<>();
	}
}
