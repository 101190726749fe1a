// Stand-in for LWJGL 3's OpenGL 1.1 (not the real class): there is no GL context, so it keeps the state Fenvilia sets.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_SCISSOR_TEST = 0x0C11;
	/** The scissor box (x, y, width, height in window pixels) and whether the test is on (stand-in only: the screen's state). */
	public static final int[] scissorBox = new int[4];
	public static boolean scissorTest;

	/**
	 * Other capabilities are ignored, where real OpenGL would enable them.
	 */
	public static void glEnable(int cap) {
		if (cap == GL_SCISSOR_TEST)
			scissorTest = true;
	}

	public static void glDisable(int cap) {
		if (cap == GL_SCISSOR_TEST)
			scissorTest = false;
	}

	public static void glScissor(int x, int y, int width, int height) {
		scissorBox[0] = x;
		scissorBox[1] = y;
		scissorBox[2] = width;
		scissorBox[3] = height;
	}
}
