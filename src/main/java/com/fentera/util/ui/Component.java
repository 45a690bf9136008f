package com.fentera.util.ui;

import java.util.ArrayList;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;

/**
 * A node of a UI tree read from a layout json (uijson/*.json) or built in code.
 * <p>
 * getX()/getY() are the bottom-left corner and getWidth()/getHeight() the size, in screen pixels
 * (y up). The fields width and height are unzoomed (design units, region pixels): the size on
 * screen is width * getZoom() * scaleX, where the zoom is GameConfig.f_zoom unless setZoom
 * changed it. Positions of children are absolute too; setWorldXY adds an offset to the drawing
 * and hit-testing of the whole subtree, and getX()/getY() include this component's own offset.
 */
public abstract class Component {
	protected String name;
	protected Component parent;
	protected ArrayList<Component> childs = new ArrayList<Component>();

	protected float x, y;
	protected float width, height;
	protected float worldX, worldY;
	protected float scaleX = 1, scaleY = 1;
	/** Draw scale of the unzoomed size; 0 follows GameConfig.f_zoom. */
	protected float zoom;
	protected float rotation;
	protected boolean flipX, flipY;
	protected float alpha = 1;
	protected boolean visible = true;
	protected boolean touchAble;
	protected boolean pressing;
	protected boolean showPressScale = true;
	protected MotionEvent downEvent;
	protected UITouchListener uITouchListener;

	/** The image: bound in init() from path for layout nodes. */
	protected AtlasRegion region;
	/** region cropped by reSizeAtlasRegion, drawn instead of it; null when not cropped. */
	protected AtlasRegion cropRegion;
	protected String path;

	/** Layout placement (design units, relative to the parent's bottom-left); set by load(). */
	protected boolean fromLayout;
	protected float layoutX, layoutY, anchorX = 0.5f, anchorY = 0.5f;
	/** The name in the layout; getComponent finds it by this name after setName too. */
	protected String layoutName;
	/** Atlases of the layout, on its root. */
	protected String[] textures;

	/** Extra zoom of the UI over the design size (0 at the design size). */
	public static float getAzoom() {
		return GameConfig.f_zoom - 1;
	}

	/** Reads a layout json into a tree. Images are bound later by init(). */
	public static Component load(FileHandle f) {
		JsonValue root = new JsonReader().parse(f);
		Component c = create(root.get("widgetTree"));
		JsonValue t = root.get("textures");
		if (t != null)
			c.textures = t.asStringArray();
		return c;
	}

	private static String imagePath(JsonValue o, String key) {
		JsonValue d = o.get(key);
		String p = d == null ? null : d.getString("path", null);
		return p == null || p.length() == 0 ? null : p;
	}

	private static Component create(JsonValue node) {
		String cls = node.getString("classname", "Panel");
		JsonValue o = node.get("options");
		if (o == null)
			o = new JsonValue(JsonValue.ValueType.object);
		String name = o.getString("name", null);
		float w = o.getFloat("width", 0), h = o.getFloat("height", 0);
		float fontSize = o.getFloat("fontSize", 24);
		Component c;
		boolean button = false;
		if (cls.equals("ImageView")) {
			c = new CCImageView(name, null);
			c.path = imagePath(o, "fileNameData");
		} else if (cls.equals("Button") || cls.equals("TextButton") || cls.equals("CheckBox")) {
			CCButton b = new CCButton(name, null);
			b.path = imagePath(o, "normalData");
			b.pressedPath = imagePath(o, "pressedData");
			b.disabledPath = imagePath(o, "disabledData");
			b.text = o.getString("text", null);
			b.fontSize = fontSize;
			c = b;
			button = true;
		} else if (cls.equals("Label") || cls.equals("TextField") || cls.equals("LabelBMFont")) {
			// The text is centred in the widget box; scale 1 draws the font at its own size,
			// taken as the layout's default size 24.
			c = new CCLabel(name, o.getString("text", ""), TextBox.HCENTER, fontSize / 24f,
					w > 0 ? w * GameConfig.f_zoom : GameConfig.SW,
					h > 0 ? h * GameConfig.f_zoom : GameConfig.SH, -1);
		} else if (cls.equals("LabelAtlas")) {
			CCLabelAtlas l = new CCLabelAtlas(name, o.getString("stringValue", ""), null, 1, 10);
			l.path = imagePath(o, "charMapFileData");
			l.itemWidth = o.getInt("itemWidth", 0);
			l.itemHeight = o.getInt("itemHeight", 0);
			String start = o.getString("startCharMap", "0");
			l.startChar = start.length() > 0 ? start.charAt(0) : '0';
			c = l;
		} else {
			c = new CCPanel(name, null);
			c.path = imagePath(o, "backGroundImageData");
			c.anchorX = c.anchorY = 0;
		}
		if (c instanceof CCLabelAtlas)
			((CCLabelAtlas) c).resize();
		else {
			c.width = w;
			c.height = h;
		}
		c.fromLayout = true;
		c.layoutName = name;
		c.layoutX = o.getFloat("x", 0);
		c.layoutY = o.getFloat("y", 0);
		c.anchorX = o.getFloat("anchorPointX", c.anchorX);
		c.anchorY = o.getFloat("anchorPointY", c.anchorY);
		c.visible = o.getBoolean("visible", true);
		c.scaleX = o.getFloat("scaleX", 1);
		c.scaleY = o.getFloat("scaleY", 1);
		c.touchAble = o.getBoolean("touchAble", button);
		JsonValue kids = node.get("children");
		if (kids != null)
			for (JsonValue k = kids.child; k != null; k = k.next)
				c.add(create(k));
		return c;
	}

	/** Queues the atlases the layout lists; true also waits until they are loaded. */
	public void loadAllTextureAtlas(boolean wait) {
		if (textures == null)
			return;
		for (String t : textures)
			ResourceManager.addTextureAtlas(t);
		if (wait)
			ResourceManager.waitLoadFinsh();
	}

	public void unLoadAllTextureAtlas() {
		if (textures == null)
			return;
		for (String t : textures)
			ResourceManager.unload(t);
	}

	/**
	 * Binds the images of the subtree (a missing one stays null and draws nothing) and places the
	 * layout nodes: the layout position is the anchor point, relative to the parent's
	 * bottom-left, scaled with f_zoomx/f_zoomy.
	 */
	public void init() {
		bindRegions();
		if (fromLayout) {
			float px = parent == null ? 0 : parent.x;
			float py = parent == null ? 0 : parent.y;
			x = px + layoutX * GameConfig.f_zoomx - anchorX * getWidth();
			y = py + layoutY * GameConfig.f_zoomy - anchorY * getHeight();
		}
		for (int i = 0; i < childs.size(); i++)
			childs.get(i).init();
	}

	protected void bindRegions() {
		if (path != null)
			setRegion(ResourceManager.getAtlasRegion(path));
	}

	/** Sets the image; a component without a size takes the region's size, else keeps its box. */
	protected void setRegion(AtlasRegion r) {
		region = r;
		cropRegion = null;
		if (r != null && (width <= 0 || height <= 0)) {
			width = r.getRegionWidth();
			height = r.getRegionHeight();
		}
	}

	public AtlasRegion getAtlasRegion() {
		return region;
	}

	public void add(Component c) {
		c.parent = this;
		childs.add(c);
	}

	public void remove(Component c) {
		childs.remove(c);
	}

	/** Finds the first component of this subtree (this one included) with that name, or null. */
	public Component getComponent(String n) {
		if (n.equals(name) || n.equals(layoutName))
			return this;
		for (int i = 0; i < childs.size(); i++) {
			Component c = childs.get(i).getComponent(n);
			if (c != null)
				return c;
		}
		return null;
	}

	public void update() {
		for (int i = 0; i < childs.size(); i++)
			childs.get(i).update();
	}

	/** Draws this component, then its children; an invisible one hides its subtree. */
	public void paint() {
		if (!visible)
			return;
		draw(region);
		for (int i = 0; i < childs.size(); i++)
			childs.get(i).paint();
	}

	/** Draws r stretched to this component's box, even when it is hidden. */
	public void draw(AtlasRegion r) {
		if (r == null)
			return;
		AtlasRegion d = r == region && cropRegion != null ? cropRegion : r;
		drawRegion(d, getDrawX(), getDrawY(), getWidth() / r.getRegionWidth(),
				getHeight() / r.getRegionHeight());
	}

	/**
	 * Draws r with its bottom-left at (left, bottom) at scale (sx, sy), rotated and flipped about
	 * its centre, tinted with the alpha.
	 */
	protected void drawRegion(AtlasRegion r, float left, float bottom, float sx, float sy) {
		float ox = r.getRegionWidth() / 2f, oy = r.getRegionHeight() / 2f;
		Color c = DrawUtil.batch.getColor();
		float cr = c.r, cg = c.g, cb = c.b, ca = c.a;
		if (alpha < 1)
			DrawUtil.setColor(cr, cg, cb, ca * alpha);
		DrawUtil.draw(r, left + ox * (sx - 1), bottom + oy * (sy - 1), ox, oy, sx, sy, rotation,
				flipX, flipY);
		if (alpha < 1)
			DrawUtil.setColor(cr, cg, cb, ca);
	}

	/** Screen x of the drawing: x plus the world offsets of this component and its parents. */
	protected float getDrawX() {
		float d = x;
		for (Component c = this; c != null; c = c.parent)
			d += c.worldX;
		return d;
	}

	protected float getDrawY() {
		float d = y;
		for (Component c = this; c != null; c = c.parent)
			d += c.worldY;
		return d;
	}

	/** On-screen bounds, world offset included. */
	public Rectangle getBounds() {
		return new Rectangle(getDrawX(), getDrawY(), getWidth(), getHeight());
	}

	public boolean contains(MotionEvent e) {
		float dx = getDrawX(), dy = getDrawY();
		return e.getX() >= dx && e.getX() <= dx + getWidth() && e.getY() >= dy
				&& e.getY() <= dy + getHeight();
	}

	/**
	 * Offers the event to the children, topmost (last added) first, then to this component. An
	 * invisible component ignores it with its subtree.
	 */
	public void onTouchEvent(MotionEvent e) {
		if (!visible)
			return;
		for (int i = childs.size() - 1; i >= 0; i--)
			childs.get(i).onTouchEvent(e);
		touch(e);
	}

	/**
	 * A press inside starts pressing, a release inside while pressing is a click; both go to the
	 * listener (this one's or the nearest parent's) and use the event. A drag while pressing is
	 * used too. A release anywhere ends the press.
	 */
	protected void touch(MotionEvent e) {
		if (!touchAble)
			return;
		int action = e.getAction();
		if (e.isUsed()) {
			if (action == 1)
				setPressing(false);
			return;
		}
		UITouchListener l = getUITouchListener();
		if (l == null)
			return;
		boolean in = contains(e);
		if (action == 0) {
			if (in) {
				setPressing(true);
				downEvent = e;
				e.setUsed(true);
				l.onUITouchEvent(this, e);
			}
		} else if (action == 1) {
			if (isPressing()) {
				setPressing(false);
				if (in) {
					e.setUsed(true);
					l.onUITouchEvent(this, e);
				}
			}
		} else if (action == 2 && isPressing()) {
			e.setUsed(true);
		}
	}

	protected UITouchListener getUITouchListener() {
		for (Component c = this; c != null; c = c.parent)
			if (c.uITouchListener != null)
				return c.uITouchListener;
		return null;
	}

	public void addUITouchListener(UITouchListener l) {
		uITouchListener = l;
	}

	/** The press that started the current touch, or null. */
	public MotionEvent getDownEvent() {
		return downEvent;
	}

	public void setPressing(boolean b) {
		pressing = b;
	}

	public boolean isPressing() {
		return pressing;
	}

	public void setTouchAble(boolean b) {
		touchAble = b;
	}

	public boolean isTouchAble() {
		return touchAble;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	/** Shown on screen: this component and every parent are visible. */
	public boolean isVisible() {
		return visible && (parent == null || parent.isVisible());
	}

	public String getName() {
		return name;
	}

	public void setName(String n) {
		name = n;
	}

	public float getX() {
		return x + worldX;
	}

	public float getY() {
		return y + worldY;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width * getZoom() * scaleX;
	}

	public float getHeight() {
		return height * getZoom() * scaleY;
	}

	/** Moves this component to (x, y) and its children by (x - oldX, y - oldY). */
	public void setXYWithChilds(float x, float y, float oldX, float oldY) {
		this.x = x;
		this.y = y;
		for (int i = 0; i < childs.size(); i++)
			childs.get(i).moveBy(x - oldX, y - oldY);
	}

	public void setXYWithChilds(float x, float y) {
		setXYWithChilds(x, y, this.x, this.y);
	}

	private void moveBy(float dx, float dy) {
		x += dx;
		y += dy;
		for (int i = 0; i < childs.size(); i++)
			childs.get(i).moveBy(dx, dy);
	}

	public void setWorldXY(float x, float y) {
		worldX = x;
		worldY = y;
	}

	public float getWorldX() {
		return worldX;
	}

	public float getWorldY() {
		return worldY;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setAlpha(float a) {
		alpha = a;
	}

	public void setZoom(float z) {
		zoom = z;
	}

	public float getZoom() {
		return zoom > 0 ? zoom : GameConfig.f_zoom;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float r) {
		rotation = r;
	}

	public boolean isFlipX() {
		return flipX;
	}

	public boolean isFlipY() {
		return flipY;
	}
}
