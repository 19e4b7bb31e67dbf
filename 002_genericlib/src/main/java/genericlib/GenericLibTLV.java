/*
 * Wraps a shared GenericLibGlobal instance, stored by its package-private constructor.
 */
package genericlib;

public class GenericLibTLV {
	GenericLibGlobal glbObj=null;
	
	GenericLibTLV(GenericLibGlobal glbObj)	{
		this.glbObj=glbObj;
	}
}
