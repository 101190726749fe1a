// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package com.mojang.blaze3d.platform;

/** The game window: there is none here, so its GLFW handle is 0 (NULL). */
public final class Window {
	public long m_85439_() {
		return 0L;
	}
}
