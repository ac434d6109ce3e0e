// Stand-in for com.bea.xbean.schema.SchemaTypeSystemImpl of WebLogic's xbean.jar, which no registry serves.
package com.bea.xbean.schema;

import com.bea.xml.SchemaTypeSystem;

public class SchemaTypeSystemImpl implements SchemaTypeSystem {
    /**
     * The holder is ignored here, unlike XMLBeans, which loads the schema index beside it.
     */
    public SchemaTypeSystemImpl(Class<?> holder) {
    }
}
