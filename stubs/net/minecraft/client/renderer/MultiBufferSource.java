package net.minecraft.client.renderer;
// Stand-in for Minecraft's MultiBufferSource: buffers nothing.

public interface MultiBufferSource {
	class BufferSource implements MultiBufferSource {
		public void m_109911_() {}
	}
}
