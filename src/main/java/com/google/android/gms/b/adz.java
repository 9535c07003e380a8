package com.google.android.gms.b;

public final class adz
  extends ak
{
  private static volatile adz[] c;
  public String b = null;
  public String a = null;
  
  public adz()
  {
    this.V = -1;
  }
  
  @Override
  public final ak a(ab input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        if (an.a(input, i)) {
          break;
        }
      case 0: 
        return this;
      case 10: 
        this.a = input.c();
        break;
      case 18: 
        this.b = input.c();
      }
    }
  }
  
  // Shared empty array, created lazily.
  public static adz[] b()
  {
    if (c == null) {
      synchronized (ai.c)
      {
        if (c == null) {
          c = new adz[0];
        }
      }
    }
    return c;
  }
  
  @Override
  protected final int a()
  {
    int i = 0 + super.a();
    if (this.a != null) {
      i += ac.b(1, this.a);
    }
    if (this.b != null) {
      i += ac.b(2, this.b);
    }
    return i;
  }
  
  @Override
  public final void a(ac output)
    throws ad
  {
    if (this.a != null) {
      output.a(1, this.a);
    }
    if (this.b != null) {
      output.a(2, this.b);
    }
    super.a(output);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof adz)) {
      return false;
    }
    adz other = (adz)obj;
    if (this.a == null)
    {
      if (other.a != null) {
        return false;
      }
    }
    else if (!this.a.equals(other.a)) {
      return false;
    }
    if (this.b == null)
    {
      if (other.b != null) {
        return false;
      }
    }
    else if (!this.b.equals(other.b)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int i = 31 * (527 + getClass().getName().hashCode());
    int j;
    if (this.a == null) {
      j = 0;
    } else {
      j = this.a.hashCode();
    }
    int k = 31 * (j + i);
    int m;
    if (this.b == null) {
      m = 0;
    } else {
      m = this.b.hashCode();
    }
    return m + k;
  }
}
