package it.ixdevex.soa.soap.soapheader.x20230406.holders;

import it.ixdevex.soa.soap.soapheader.x20230406.HeaderType;

import javax.xml.rpc.holders.Holder;

/**
 * Holder for a HeaderType value, used as a JAX-RPC in/out parameter.
 */
public final class HeaderTypeHolder
  implements Holder
{
  /**
   * The value associated with the holder
   */
  public HeaderType value;

  /**
   * Creates a new holder with a null value.
   *
   * @see #value
   */
  public HeaderTypeHolder()
  {
    // Null here means the caller sent no SOAP header, so readers of value must check it before
    // use.
    this.value = null;
  }

  /**
   * <p>Creates a new holder with the given value.</p>
   *
   * @param myValue the given value
   */
  public HeaderTypeHolder(HeaderType myValue)
  {
    // The holder keeps the reference it is given, and it is declared final, so it cannot be
    // subclassed.
    this.value = myValue;
  }
}
