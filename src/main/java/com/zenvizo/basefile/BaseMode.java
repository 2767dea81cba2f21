/*
 * An empty interface with no methods, usable only as a shared type.
 */
package com.zenvizo.basefile;

public interface BaseMode {
}
