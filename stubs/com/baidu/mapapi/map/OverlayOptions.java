// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions (no registry serves that SDK).
package com.baidu.mapapi.map;

/** Something that can be added to a map. */
public abstract class OverlayOptions {
}
