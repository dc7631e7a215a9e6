/*
 * When run, passes source.i() and source.j() minus 60 times builder.scale to target.a, then passes
 * source.q() to target.f. For example, scale 2 subtracts 120.
 */
package com.belvatix.scene;

import com.badlogic.gdx.e.a.b.a;

class BottomOffsetTask implements Runnable
{
	final SceneBuilder builder;
	final a target;
	final a source;
	
	BottomOffsetTask(SceneBuilder builder, a target, a source)
	{
		this.builder = builder;
		this.target = target;
		this.source = source;
	}

	@Override
	public void run() {
		target.a(source.i(), (source.j() - 60.0f * builder.scale));
		target.f(source.q());
	}
}
