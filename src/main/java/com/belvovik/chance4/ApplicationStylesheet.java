/*
 * An empty final subclass; all stylesheet behaviour is inherited from TiStylesheet.
 */
package com.belvovik.chance4;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

}
