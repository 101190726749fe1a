// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package com.mojang.blaze3d.platform;

/** The game window: there is none here, so its GLFW handle is 0 (NULL); a fixed 854 x 480 frame at GUI scale 2. */
public final class Window {
	public long m_85439_() {
		return 0L;
	}

	public int m_85442_() {
		return 480;
	}

	public int m_85441_() {
		return 854;
	}

	public double m_85449_() {
		return 2.0;
	}

	public int m_85445_() {
		return (int) Math.ceil(m_85441_() / m_85449_());
	}

	public int m_85446_() {
		return (int) Math.ceil(m_85442_() / m_85449_());
	}
}
