-- Test data: a screen that records the hooks the engine calls.
log = ""
frames = 0

function initialize()
	log = log .. "init "
end

function run()
	frames = frames + 1
end

function onTouchEvent(e)
	log = log .. "touch" .. e:getAction() .. "@" .. e:getX() .. "," .. e:getY() .. " "
end
