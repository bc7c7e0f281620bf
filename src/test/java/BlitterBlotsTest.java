/*
 * Starts the sketch through its main method, finds its Swing frame, and registers a post-draw hook
 * that stops looping and grabs the image once three frames are drawn. The test polls up to about a
 * minute for that image, then checks window size, arguments, resizability, pixel colours and black
 * edge rows.
 */
import java.awt.Frame;
import javax.swing.JFrame;
import org.junit.Test;
import processing.core.PImage;
import static org.junit.Assert.*;

public class BlitterBlotsTest {

	BlitterBlots_minified sketch;
	/**
	 * Volatile because the sketch's drawing thread writes it while the test thread polls it.
	 */
	volatile PImage picture;

	// called by the sketch after each frame is drawn
	public void post() {
		if (sketch.frameCount >= 3 && picture == null) {
			sketch.noLoop();
			picture = sketch.get();
		}
	}

	@Test
	public void startsFullScreenAndDrawsBlotsInsideTheWindow() throws Exception {
		BlitterBlots_minified.main(new String[] {"extra"});
		JFrame frame = null;
		for (Frame f : Frame.getFrames()) if (f instanceof JFrame) frame = (JFrame) f;
		sketch = (BlitterBlots_minified) frame.getContentPane().getComponent(0);
		sketch.registerMethod("post", this);
		sketch.phase = 100; // hues past the colour range must wrap
		for (int i = 0; picture == null && i < 600; i++) Thread.sleep(100);

		assertNotNull("no frames drawn", picture);
		assertEquals(sketch.displayWidth, sketch.width);
		assertEquals(sketch.displayHeight, sketch.height);
		assertEquals("extra", sketch.args[0]);
		assertTrue(frame.isResizable());
		boolean coloured = false, hues = false;
		for (int p : picture.pixels) {
			// Red differing from blue anywhere means the image is not grey, and green differing
			// from blue shows a second hue.
			coloured |= (p >> 16 & 255) != (p & 255);
			hues |= (p >> 8 & 255) != (p & 255);
		}
		assertTrue(coloured);
		assertTrue("one hue only", hues);
		for (int x = 0; x < sketch.width; x++) {
			assertEquals(0, picture.get(x, 0) & 0xFFFFFF);
			assertEquals(0, picture.get(x, sketch.height - 1) & 0xFFFFFF);
		}
	}
}
