/*
 * Empty marker interface; implementers take on no methods at all.
 */
package com.welretor.gks;

public interface IActivity {
}
