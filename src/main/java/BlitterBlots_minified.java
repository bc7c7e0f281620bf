import processing.core.PApplet;

public class BlitterBlots_minified extends PApplet {

	float phase = 0;

	public void setup() {
		//full screen mode
		size(displayWidth, displayHeight);
		background(0);

		ellipseMode(RADIUS);
		// Overlapping blots subtract colours instead of painting over each other.
		blendMode(DIFFERENCE);
		colorMode(HSB, 100);
		frame.setResizable(true);
	}

	public void draw() {
		// always redraw whole screen
		clear();

		// Integer division: the horizontal frequency steps up by one every 3 seconds, e.g. 7000 ms
		// gives 3.
		float repitition = millis() / 3000 + 1;
		float verticalFrequency = 6;
		int blotRadius = 40;
		int radius = min(height, width) / 2 - blotRadius - 10 ;     // leave a margin so the blots stay inside the window
		int numElements = 500;

		for (int i = 0; i < numElements; i++)
		{
			// nice color shift
			fill((phase + i / (float)numElements * 100) % 100, 75, 100);
			float posX = width / 2 + radius * cos((float)i / (float)numElements * PI * 2 * repitition + phase);
			// The vertical frequency stays at 6, so the blots trace a Lissajous figure.
			float posY = height / 2 + radius * sin((float)i / (float)numElements * PI * 2 * verticalFrequency + phase);
			ellipse(posX, posY, blotRadius, blotRadius);
		}

		phase += 0.02f;
	}

	/**
	 * Starts the sketch in full screen mode, appending any given arguments.
	 **/
	static public void main(String args[]) {
		String appletArgs[] = {"--full-screen", "--bgcolor=#666666", "--hide-stop", "BlitterBlots_minified"};
		if (args != null) appletArgs = PApplet.concat(appletArgs, args);
		PApplet.main(appletArgs);
	}

}
