/*
 * Holds label lines in a Vector, filled either from an array or by splitting one string on
 * newlines and tabs.
 */
import java.util.StringTokenizer;
import java.util.Vector;

public class Label {

	Vector lv;

	public Label() {
		lv = new Vector(5);
	}

	public Label(final String[] arr) {
		lv = new Vector(5);
		for (int i = 0; i < arr.length; i++) {
			lv.add(arr[i]); 
		}
	}

	public Label(final String instr) {
		lv = new Vector(5);
		// Runs of delimiters give no empty tokens, so "a\n\nb" yields two entries and blank lines
		// vanish.
		StringTokenizer st = new StringTokenizer(instr ,"\n\t");
		while ( st.hasMoreTokens() )
				lv.add(st.nextToken()); 
	}

	public Vector getLabel() {
		return lv;
	}
}
