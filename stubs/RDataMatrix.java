/*
 * Stand-in for the outside DataMatrix drawing class that RDataMatrixBean extends, which can't be
 * had. It draws a real DataMatrix through BarCode and OkapiBarcode.
 */
import java.awt.Graphics;

public class RDataMatrix extends BarCode {
	public static final int E_ASCII = 0;
	public static final int E_C40 = 1;
	public static final int E_TEXT = 2;
	public static final int E_BASE256 = 3;
	public static final int E_AUTO = 4;
	public static final int E_NONE = 5;

	public int encoding = E_AUTO;
	/** Pixels a module. */
	public int dotPixels = 4;
	/** Pixels of quiet zone from the top left. */
	public int margin = 10;
	public boolean processTilde = false;
	public boolean reBuild = true;

	public RDataMatrix() {
		barType = 17;
	}

	public void paint(Graphics g) {
		draw(g, dotPixels, margin, margin);
	}
}
