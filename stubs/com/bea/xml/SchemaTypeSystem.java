// Stand-in for com.bea.xml.SchemaTypeSystem of WebLogic's xbean.jar, which no registry serves.
package com.bea.xml;

/**
 * Declares no methods, unlike the real interface.
 */
public interface SchemaTypeSystem {
}
