/*
 * Ray is a pair of Vector3 values, an origin and a direction. Each ray allocates its own two
 * vectors, so the final references never change even though their contents may. Equality, hashing
 * and the text form are all built from these two vectors.
 */
package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

public final class Ray implements Serializable
{
	static Vector3 tmp;
    /** The origin of the ray **/
    public final Vector3 origin;
    /** The direction of the ray **/
    public final Vector3 direction;
    static
    {
    	tmp = new Vector3();
    }

    public Ray()
    {
        this.origin = new Vector3();
        this.direction = new Vector3();
    }

    /**
     * Constructor
     *
     * @param origin The origin
     * @param direction The direction
     */
    public Ray (Vector3 origin, Vector3 direction)
    {
    	// Chaining here first gives the ray its own fresh vectors, so the arguments themselves
    	// never become the ray's fields.
    	this();
        this.origin.a(origin);
        this.direction.a(direction).a();
    }
    
	public final boolean equals(Object obj) 
	{
		boolean result = true;
	    if (obj != this) 
	    {  
	    	if ((obj != null) && (obj.getClass() == this.getClass())) 
	    	{
	            Ray ray = (Ray) obj;
	            result = this.direction.equals(ray.direction) && this.origin.equals(ray.origin);
	        } 
	    	else 
	    	{
	            result = false;
	        }
	    }
		return result;
	}

	public final int hashCode()
	{
		int hash = 1;
		// Starting at 1 the result is 73 * (73 + direction hash) + origin hash, built from the
		// same two vectors that equals compares.
		hash = hash*73 + direction.hashCode();
		hash = hash*73 + origin.hashCode();
		return hash;
	}
	
	public final String toString()
	{
		return ("ray [" + origin + ":" + direction + "]");
	}
	
}
