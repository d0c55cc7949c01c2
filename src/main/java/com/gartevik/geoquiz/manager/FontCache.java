/*
 * Builds fonts by name from fonts/<name>.fnt, each paired with a page object that is cached per
 * name in pages. The page object is made from fonts/<name>.png with a 512 by 512 area at 0,0.
 * getFont creates the page on first use and reuses it afterwards. dispose calls c() on each cached
 * page and clears the singleton, so the next getInstance starts with a new cache.
 */
package com.gartevik.geoquiz.manager;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

import java.util.HashMap;
import java.util.Iterator;

public final class FontCache
{
  private HashMap pages = new HashMap(11);
  private static FontCache instance = null;

  private FontCache() {
  }

  public static synchronized FontCache getInstance()
  {
    if (instance == null) {
      instance = new FontCache();
    }
    return instance;
  }

  public final a_2 getFont(String name) {
    a_2 font;
    if (this.pages.get(name) != null)
    {
      q region = (q)this.pages.get(name);
      font = new a_2(com.badlogic.gdx.g.e.a("fonts/" + name + ".fnt", com.badlogic.gdx.f.Internal), region);
    } else {
    	p texture = new p("fonts/" + name + ".png");
      texture.a(r.Linear, r.Linear);

     q newRegion = new q(texture, 0, 0, 512, 512);
     font = new a_2(com.badlogic.gdx.g.e.a("fonts/" + name + ".fnt", com.badlogic.gdx.f.Internal), newRegion);
      // Only the first call for a name loads the .png; later calls reuse this entry, though every
      // call still builds a new font object.
      this.pages.put(name, newRegion);
    }

    return font;
  }

  public final void dispose() {
    Iterator iterator = this.pages.keySet().iterator();

    while (iterator.hasNext()) {
      String key = (String)iterator.next();
      q region = (q)this.pages.get(key);
      region.a().c();
    }

    this.pages.clear();
    this.pages = null;
    instance = null;
  }
}
