/*
 * Mutable view configuration record. Every field is public, and only version (2) and
 * is_translucent (false) start with non-default values.
 */
package com.welretor.decorationvr;

/**
 * 
 * View configuration for <Decoration VR> internal use
 * 
 */
public final class VrViewSetting {

	public int width;
	public int height;
	public int refresh_rate;
	public boolean is_full_screen;
	public int adaptor_id;
	public int version = 2;
	public boolean is_double_buffer;
	public int color_bits;
	public int depth_bits;
	public int stencil_bits;
	public int multi_sample_count;
	public int vertical_sync;
	public int alpha_bits;
	/**
	 * Starts false, so the view is not translucent unless a caller sets it.
	 */
	public boolean is_translucent = false;

}
