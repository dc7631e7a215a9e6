/*
 * When run, passes source.i() and source.j() minus 55 times builder.scale to target.a, then passes
 * source.q() to target.f. For example, scale 2 subtracts 110.
 */
package com.belvatix.scene;

import com.badlogic.gdx.e.a.b.a;

class TopOffsetTask implements Runnable
{
	final SceneBuilder builder;
	final a target;
	final a source;
	
	TopOffsetTask(SceneBuilder builder, a target, a source)
	{
		this.builder = builder;
		this.target = target;
		this.source = source;
	}

	@Override
	public void run() {
		target.a(source.i(), (source.j() - 55.0f * builder.scale));
		target.f(source.q());
	}
}
