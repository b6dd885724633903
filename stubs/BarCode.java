/*
 * Stand-in for the outside barcode drawing class that Preview and RDataMatrixBean use, which
 * can't be had. It keeps the fields they set and hands each symbology on to OkapiBarcode.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import uk.org.okapibarcode.backend.Codabar;
import uk.org.okapibarcode.backend.Code11;
import uk.org.okapibarcode.backend.Code128;
import uk.org.okapibarcode.backend.Code2Of5;
import uk.org.okapibarcode.backend.Code3Of9;
import uk.org.okapibarcode.backend.Code3Of9Extended;
import uk.org.okapibarcode.backend.Code93;
import uk.org.okapibarcode.backend.DataMatrix;
import uk.org.okapibarcode.backend.Ean;
import uk.org.okapibarcode.backend.HumanReadableLocation;
import uk.org.okapibarcode.backend.OkapiException;
import uk.org.okapibarcode.backend.Pdf417;
import uk.org.okapibarcode.backend.Postnet;
import uk.org.okapibarcode.backend.Symbol;
import uk.org.okapibarcode.backend.Upc;
import uk.org.okapibarcode.output.Java2DRenderer;

public class BarCode extends Canvas {
	public int barType = 0;
	public String code = "";
	public boolean checkCharacter = false;
	public char Code128Set = 'B';
	public double I = 1.0;
	public boolean guardBars = true;
	public double leftMarginCM = 0;
	public double topMarginCM = 0;
	/** Default bar height in cm. */
	public double H = 0.8;
	public double barHeightCM = H;
	/** Narrow bar width in cm. */
	public double X = 0.03;
	public Color backColor = Color.white;
	public Color barColor = Color.black;
	/** Pixels per cm. */
	public int resolution = 38;
	public int rotate = 0;

	public void paint(Graphics g) {
		draw(g, Math.max(1, (int) (X * resolution)), (int) (leftMarginCM * resolution),
				(int) (topMarginCM * resolution));
	}

	/**
	 * Fills the component with backColor and draws the symbol of code with modules module pixels
	 * wide, its top left corner at (x,y). Content the symbology refuses leaves the area blank.
	 */
	void draw(Graphics g, int module, int x, int y) {
		g.setColor(backColor);
		g.fillRect(0, 0, getSize().width, getSize().height);
		Symbol s = symbol();
		s.setHumanReadableLocation(HumanReadableLocation.NONE);
		s.setBarHeight(Math.max(1, (int) (barHeightCM * resolution / module)));
		Graphics2D g2 = (Graphics2D) g.create();
		try {
			s.setContent(code);
			g2.translate(x, y);
			new Java2DRenderer(g2, module, okapiColor(backColor), okapiColor(barColor)).render(s);
		} catch (OkapiException e) {
		}
		g2.dispose();
	}

	Symbol symbol() {
		switch (barType) {
		case 1: return new Code3Of9Extended();
		case 2: return new Code2Of5(Code2Of5.ToFMode.INTERLEAVED);
		case 3: return new Code11();
		case 4: return new Codabar();
		case 6: return new Upc(Upc.Mode.UPCA);
		case 9: case 14: return new Code93();
		case 10: return new Ean(Ean.Mode.EAN13);
		case 11: return new Ean(Ean.Mode.EAN8);
		case 12: return new Upc(Upc.Mode.UPCE);
		case 13: return new Code128();
		case 15: return new Postnet();
		case 16: return new Pdf417();
		case 17: return new DataMatrix();
		default: return new Code3Of9();
		}
	}

	static uk.org.okapibarcode.graphics.Color okapiColor(Color c) {
		return new uk.org.okapibarcode.graphics.Color(c.getRed(), c.getGreen(), c.getBlue());
	}
}
