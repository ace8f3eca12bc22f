/*
 * Two static int arrays that any code can assign; both start null.
 */
package app.cardtemplate;

public class SharedArrays {
	public static int[] primaryIds=null;
	public static int[] secondaryIds=null;
}
