package com.gartevik.geoquiz.manager;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;

import java.util.HashMap;

/**
 * Texture regions and atlases for one content set chosen by AppInfo.pathParts; constructing one
 * sets the static instance.
 */
public final class GameAssets
{
  public m regionA;
  public m regionB;
  public m regionC;
  public m regionD;
  public m regionE;
  public m regionF;
  public m regionG;
  public m regionH;
  public m regionI;
  public m regionJ;
  public m regionK;
  public m regionL;
  public m regionM;
  public m regionN;
  public m regionO;
  public m regionJLower;
  public m regionKLower;
  public m regionLLower;
  public m regionMLower;
  public m regionNLower;
  public m regionOLower;
  public m regionPLower;
  public m regionQLower;
  public m regionRLower;
  public m regionSLower;
  public m regionTLower;
  public m regionULower;
  public m regionVLower;
  public m regionWLower;
  public m regionXLower;
  public m regionYLower;
  public m regionZLower;
  public m regionDLower;
  public m regionELower;
  public k textureAtlas;
  public k flagAtlas;
  public k shapeAtlas;
  public static GameAssets instance = null;
  public com.badlogic.gdx.a.f assetManager;
  public String basePath = "";
  public HashMap pathMap = new HashMap(10);

  /**
   * Keys are the file names put into pathMap by the constructor; an unknown name gives a null
   * path.
   */
  public final p loadTexture(String name) {
    p texture = new p(com.badlogic.gdx.g.e.b((String)this.pathMap.get(name)));
    return texture;
  }

  public final void disposeFlags() {
    if (this.flagAtlas != null) {
      if (this.assetManager.a(this.flagAtlas)) {
        this.assetManager.a("countries/flagpack");
      }
      try {
        this.flagAtlas.c();
      } catch (Exception ignored) {
      }
      // Nulling the field makes a second call do nothing.
      this.flagAtlas = null;
    }
  }

  public final void disposeShapes() {
    if (this.shapeAtlas != null) {
      if (this.assetManager.a(this.shapeAtlas)) {
        this.assetManager.a("countries/shapepack");
      }
      try {
        this.shapeAtlas.c();
      } catch (Exception ignored) {
      }
      this.shapeAtlas = null;
    }
  }

  /**
   * Clears instance at the end, so a new GameAssets must be constructed before the static
   * reference is used again.
   */
  public final void dispose() {
    this.assetManager.a(this.basePath + "/textures/pack");

    try {
      this.textureAtlas.c();
    } catch (Exception ignored) {
    }
    this.textureAtlas = null;

    this.regionJLower = null;
    this.regionKLower = null;
    this.regionLLower = null;
    this.regionMLower = null;
    this.regionNLower = null;
    this.regionOLower = null;
    this.regionPLower = null;

    this.regionRLower = null;
    this.regionSLower = null;
    this.regionTLower = null;
    this.regionULower = null;

    this.regionB = null;
    this.regionC = null;
    this.regionE = null;
    this.regionF = null;
    this.regionH = null;

    this.regionG = null;
    this.regionI = null;
    this.regionJ = null;
    this.regionK = null;
    this.regionL = null;
    this.regionM = null;
    this.regionN = null;
    this.regionDLower = null;
    this.regionELower = null;

    this.assetManager.c();
    instance = null;
  }

  public GameAssets() {
    // Each construction replaces the previous static instance.
    instance = this;
    // pathParts {"x", "y"} gives the base path "y_x".
    this.basePath = (AppInfo.pathParts[1] + "_" + AppInfo.pathParts[0]);

    this.assetManager = new com.badlogic.gdx.a.f();
    this.assetManager.b(this.basePath + "/textures/pack", k.class);

    this.pathMap.put("bg.png", this.basePath + "/backgrounds/bg.png");
    this.pathMap.put("light.png", this.basePath + "/backgrounds/light.png");
    this.pathMap.put("loading.png", this.basePath + "/backgrounds/loading.png");
    this.pathMap.put("redBg.png", this.basePath + "/backgrounds/redBg.png");
    this.pathMap.put("darkBg.png", this.basePath + "/backgrounds/darkBg.png");
  }
}
