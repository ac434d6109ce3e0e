/*
 * Holds one shared schema type system, which is created reflectively when the class is first
 * initialized.
 */
package schemacom_bea_xml.system.s0F6C25773DE443238920F1B02624D7EB;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder
{
  /**
   * If loading fails, the RuntimeException is thrown during class initialization, so the class
   * itself becomes unusable.
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();

  private TypeSystemHolder() {}
  
  private static final SchemaTypeSystem loadTypeSystem()
  {
    try
    {
      // The implementation is found by name through this class's loader and is built with the
      // holder class as its single argument.
      return (SchemaTypeSystem)Class.forName("com.bea.xbean.schema.SchemaTypeSystemImpl", true, TypeSystemHolder.class.getClassLoader()).getConstructor(Class.class).newInstance(TypeSystemHolder.class);
    }
    catch (ClassNotFoundException e)
    {
      throw new RuntimeException("Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    }
    catch (Exception e)
    {
      throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl ("+e.toString()+"): is the version of xbean.jar correct?", e);
    }
  }
}
