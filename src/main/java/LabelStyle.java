/**
 * Looks up label-sheet geometry by style name and turns each value into integer points at 72 per
 * table unit, dropping any fraction. Each table row holds, in order, the height, width, top
 * margin, left margin, horizontal pitch and vertical pitch, which is the same order getStyleMatrix
 * returns. getXnum and getYnum count how many labels fit across and down a 612 by 792 point sheet.
 */
public class LabelStyle {
	private String name;
	private int height;
	private int width;
	private int tmargin;
	private int lmargin;
	private int hpitch;
	private int vpitch;

	private String[] styleName = { "4x20", "7x17", "3x10", "2x10", "2x7",
			"2x3", "1x1" };
	private double[][] styleData = { 
			{ 0.5, 1.75, 0.5, 0.25, 2.08, 0.5 },
			{ 0.5, 0.942, 0.236, 0.572, 1.069, 0.627 }, 
			{ 1.00, 2.6, 0.5, 0.25, 2.7, 1.0 },
			{ 1.00, 3.8, 0.5, 0.25, 4.2, 1.0 },
			{ 1.43, 3.8, 0.5, 0.25, 4.2, 1.43 },
			{ 3.344, 3.8, 0.5, 0.25, 4.2, 3.347 }, 
			{ 10.00, 6.5, 0.5, 1.0, 6.5, 10.00 } };

	public LabelStyle() {
		this.name = styleName[0];
		this.height = (int) (72*styleData[0][0]);
		this.width = (int) (72*styleData[0][1]);
		this.tmargin = (int) (72*styleData[0][2]);
		this.lmargin = (int) (72*styleData[0][3]);
		this.hpitch = (int) (72*styleData[0][4]);
		this.vpitch = (int) (72*styleData[0][5]);
	}

	public LabelStyle(final String ss) {
		int np = -1;
		for (int j = 0; j < styleName.length; j++) {
			// Matching ignores case and surrounding spaces; since there is no break, the last
			// match wins, though every name differs.
			if (ss.trim().toLowerCase()
					.equals(styleName[j].toLowerCase()))
				np = j;
		}
		if (np < 0) {
			// unknown style name: fall back to the default style
			np = 0;
		}
		this.name = styleName[np];
		// For 3x10, the height is 72*1.00 = 72 and the width is 72*2.6 = 187.2, truncated to 187.
		this.height = (int) (72*styleData[np][0]);
		this.width = (int) (72*styleData[np][1]);
		this.tmargin = (int) (72*styleData[np][2]);
		this.lmargin = (int) (72*styleData[np][3]);
		this.hpitch = (int) (72*styleData[np][4]);
		this.vpitch = (int) (72*styleData[np][5]);

	}

	public int[] getStyleMatrix() {

		int[] matrix = new int[6];
		matrix[0] = this.height;
		matrix[1] = this.width;
		matrix[2] = this.tmargin;
		matrix[3] = this.lmargin;
		matrix[4] = this.hpitch;
		matrix[5] = this.vpitch;
		return matrix;
	}

	public int getLabelWidth() {
		return width;
	}

	public int getLabelHeight() {
		return height;
	}

	public int getMarginX() {
		return lmargin;
	}

	public int getMarginY() {
		return tmargin;
	}

	public int getXnum() {
		// For 4x20: the left margin is 18, the pitch 149 and the width 126, so
		// (612-36+149-126)/149 = 599/149 ≈ 4.02, giving 4 across.
		double xdouble = (double) (612 - 2 * lmargin + hpitch - width)
				/ hpitch;
		// The 0.02 nudge lets a quotient just under a whole number still count that last label
		// after truncation.
		return (int) (xdouble + 0.02);
	}

	public int getYnum() {
		// For 4x20: the top margin is 36, the pitch 36 and the height 36, so (792-72+36-36)/36 =
		// 20 rows, which matches the style name.
		double xdouble = (792 - 2 * tmargin + vpitch - height)
				/ vpitch;
		return (int) (xdouble + 0.02);
	}
}
