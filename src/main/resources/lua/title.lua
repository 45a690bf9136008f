-- An example screen written in Lua, shown in place of the title when Config.testLua is on
-- (-Dsoco.testLua=true). LuaModule calls the global functions that LuaModuleDef names; this one
-- draws a square and the number of touches, and a released touch moves the square there.
local DrawUtil = luajava.bindClass("com.fentera.util.libgdx.DrawUtil")
local FontUtil = luajava.bindClass("com.fentera.util.libgdx.FontUtil")
local Color = luajava.bindClass("com.badlogic.gdx.graphics.Color")
local Filled = luajava.bindClass("com.badlogic.gdx.graphics.glutils.ShapeRenderer$ShapeType").Filled
local GameConfig = luajava.bindClass("com.fentera.GameEngine.GameConfig")

touches = 0
x, y = GameConfig.SW / 2, GameConfig.SH / 2

function paint()
	DrawUtil:drawRect(0, 0, GameConfig.SW, GameConfig.SH, Color.DARK_GRAY, Filled)
	DrawUtil:drawRect(x - 40, y - 40, 80, 80, Color.ORANGE, Filled)
	FontUtil:draw("Lua screen - touches: " .. touches, 20, GameConfig.SH - 20, Color.WHITE, 1, false)
end

function onTouchEvent(event)
	if event:getAction() == 1 then
		touches = touches + 1
		x, y = event:getX(), event:getY()
	end
end
