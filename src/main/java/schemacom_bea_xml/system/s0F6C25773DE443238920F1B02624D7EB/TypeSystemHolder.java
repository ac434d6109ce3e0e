package schemacom_bea_xml.system.s0F6C25773DE443238920F1B02624D7EB;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder
{
  /**
   * The type system is created once, during class initialization. A failure there surfaces as
   * ExceptionInInitializerError, and later uses then get NoClassDefFoundError.
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();

  static Class holderClass;
  static Class classClass;

  private TypeSystemHolder() {}
  
  private static final SchemaTypeSystem loadTypeSystem()
  {
    try
    {
      // SchemaTypeSystemImpl is loaded through this holder's class loader and built with this
      // holder class. That lets it find the compiled schema resources stored beside the holder.
      return (SchemaTypeSystem)Class.forName("com.bea.xbean.schema.SchemaTypeSystemImpl", true, (holderClass==null ? (holderClass = loadClass("schemacom_bea_xml.system.s0F6C25773DE443238920F1B02624D7EB.TypeSystemHolder")) : holderClass).getClassLoader()).getConstructor((classClass==null ? (classClass = loadClass("java.lang.Class")) : classClass)).newInstance((holderClass==null ? (holderClass = loadClass("schemacom_bea_xml.system.s0F6C25773DE443238920F1B02624D7EB.TypeSystemHolder")) : holderClass));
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

  static Class loadClass(String cls)
  {
    try
    {
      return Class.forName(cls);
    }
    catch (ClassNotFoundException e)
    {
      // A ClassNotFoundException is rethrown as a NoClassDefFoundError, keeping the original as
      // its cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
