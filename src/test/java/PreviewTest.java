/*
 * These tests build a Preview on the event thread, as the Preview button does, and check four
 * things: barcode lines written back into MenuFrame4's text area, label drawing, printing that
 * flows skipped positions onto a second page, and canvas clicks that turn pages. A further test
 * checks RDataMatrixBean's name mapping and painting. Helpers make label text and count dark
 * pixels in regions of a 612 by 792 page image. Preview's start position is static, so it is reset
 * after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class PreviewTest {
	Preview p;

	/** Builds a Preview as the Preview button does, on the event thread. */
	void preview(int skip, String style, boolean barcode, String text) throws Exception {
		// Preview rewrites MenuFrame4.ta, so the frame has to exist first.
		MenuFrame4.getMenuFrame();
		SwingUtilities.invokeAndWait(() -> {
			p = new Preview(true);
			Preview.setStart(skip);
			p.setLabelStyles("Serif", "10", style, barcode, "Code 39");
			p.setLabels(text);
		});
	}

	/**
	 * labels(3) gives "L1\n\nL2\n\nL3\n\n": one line per label, each followed by a blank separator
	 * line.
	 */
	static String labels(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= n; i++)
			sb.append("L").append(i).append("\n\n");
		return sb.toString();
	}

	/**
	 * Counts pixels whose blue byte is below 128; a fresh black page() gives w*h.
	 */
	static int dark(BufferedImage im, int x0, int y0, int w, int h) {
		int n = 0;
		for (int x = x0; x < x0 + w; x++)
			for (int y = y0; y < y0 + h; y++)
				if ((im.getRGB(x, y) & 0xff) < 128) n++;
		return n;
	}

	static BufferedImage page() {
		return new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
	}

	@After
	public void dispose() {
		Preview.setStart(0);
		if (p != null) p.dispose();
	}

	@Test
	public void barcodesAreAddedShownAndDrawn() throws Exception {
		preview(0, "3x10", true, "Jane Doe\n12 Elm St\n\nJohn Roe\nbarcode\n\nSample 7\nbarcode ABC123");
		String text = MenuFrame4.ta.getText();
		// Labels lacking a code get "barcode" plus digits, a bare "barcode" line gets digits, and
		// "barcode ABC123" is kept.
		assertTrue(text, text.matches("Jane Doe\n12 Elm St\nbarcode \\d+\n\nJohn Roe\nbarcode \\d+\n\n\nSample 7\nbarcode ABC123\n\n\n"));
		assertEquals(3, p.lbs.length);

		BufferedImage im = page();
		Graphics2D g = im.createGraphics();
		// A new TYPE_INT_RGB image is all black, so it is filled with the graphics' initial white
		// first, or dark() would count every pixel.
		g.fillRect(0, 0, 612, 792);
		p.drawLabel(g, new Label("barcode ABC123"), 0, 0);
		// The barcode is expected at offset (20,10) inside the label cell, bcWidth by bcHeight in
		// size.
		assertTrue(dark(im, 20, 10, p.bcWidth, p.bcHeight) > 100);
	}

	@Test
	public void printFlowsSkippedLabelsOntoTheNextPage() throws Exception {
		// A 3x10 sheet holds 30 labels, so skipping 5 leaves 25 on page 0 and puts L26 to L30 on
		// page 1.
		preview(5, "3x10", false, labels(30));
		PageFormat pf = new PageFormat();
		BufferedImage im = page();
		assertEquals(Printable.PAGE_EXISTS, p.print(im.createGraphics(), pf, 0));
		assertEquals(25, p.currentPageLbs.length);
		// Cells sit 194 points apart from x=18 and 72 points tall from y=36, so the second row's
		// middle cell is position 4 (skipped, empty) and its right cell is position 5, holding L1.
		assertEquals(0, dark(im, 18 + 194, 36 + 72, 187, 72));
		assertTrue(dark(im, 18 + 2 * 194, 36 + 72, 187, 72) > 0);

		assertEquals(Printable.PAGE_EXISTS, p.print(page().createGraphics(), pf, 1));
		assertEquals(5, p.currentPageLbs.length);
		assertEquals("L26", p.currentPageLbs[0].getLabel().get(0));
		assertEquals(Printable.NO_SUCH_PAGE, p.print(page().createGraphics(), pf, 2));
	}

	@Test
	public void previewClickShowsTheNextPage() throws Exception {
		// With 31 labels, one click shows L31 on page two, and a second click wraps back to page
		// 0.
		preview(0, "3x10", false, labels(31));
		SwingUtilities.invokeAndWait(() -> {
			p.myC.paint(page().createGraphics());
			assertEquals(30, p.myC.canvasPageLbs.length);
			p.myC.dispatchEvent(new MouseEvent(p.myC, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			p.myC.paint(page().createGraphics());
			assertEquals("L31", p.myC.canvasPageLbs[0].getLabel().get(0));
			p.myC.dispatchEvent(new MouseEvent(p.myC, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			assertEquals(0, p.pagenum);
		});
	}

	@Test
	public void dataMatrixBeanMapsNamesAndPaints() {
		RDataMatrixBean bean = new RDataMatrixBean();
		// Names map case-insensitively; an unknown encoding keeps the previous one, while an
		// unknown format falls back to NONE.
		bean.setencoding("c40");
		assertEquals("C40", bean.getencoding());
		bean.setencoding("bogus");
		assertEquals("C40", bean.getencoding());
		bean.setpreferredFormat("c88x88");
		assertEquals("C88X88", bean.getpreferredFormat());
		bean.setpreferredFormat("bogus");
		assertEquals("NONE", bean.getpreferredFormat());

		bean.setCode("LAB-0042");
		bean.setSize(100, 100);
		BufferedImage im = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		bean.paint(im.createGraphics());
		// RDataMatrix's default 10-pixel margin leaves the top rows blank, so the symbol's dark
		// modules start at (10,10).
		assertEquals(0, dark(im, 0, 0, 100, 10));
		assertTrue(dark(im, 10, 10, 40, 40) > 200);
	}
}
