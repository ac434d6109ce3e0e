/*
 * Marshals a Castor-mapped object into an XML string using a new Marshaller on each call;
 * validation turns Castor's object checks on or off.
 */
package mnp.utility;

import java.io.StringWriter;

import org.exolab.castor.xml.Marshaller;

public class XmlUtility {

    public static String getXmlStringFromCastorXmlObject(Object object, boolean validation) throws Exception {
        StringWriter writer = new StringWriter();
        Marshaller marshaller = new Marshaller(writer);
        marshaller.setValidation(validation);
        marshaller.marshal(object);
        return writer.toString();
    }
}
