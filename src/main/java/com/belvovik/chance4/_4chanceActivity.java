/*
 * An empty final subclass; all root-activity behaviour is inherited unchanged from TiRootActivity.
 */
package com.belvovik.chance4;

import org.appcelerator.titanium.TiRootActivity;

public final class _4chanceActivity extends TiRootActivity {
  
}
