/*
 * Draws its texture cut down to a polygon whose outline shrinks as a progress value grows.
 * setProgress turns a percentage into a direction from the image centre and picks a vertex list
 * from the fixed centre and corner points. draw turns that list into triangles, builds a sprite,
 * places it at the parent's position plus this actor's offset, and appends its vertices and
 * triangle indices to the separate polygon batch given to the constructor. While vertices is null,
 * draw does nothing. setProgress must run at least once before draw shows anything; the
 * constructor runs it with 0.
 */
package app.hud;

import lib.scene.ui.Image;

import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.utils.bf;

public final class RadialProgress extends Image {
    /**
     * Flat list of point pairs built by setProgress. A null value means nothing is drawn.
     */
    float[] vertices;

    int state;
    aj texture;
    com.badlogic.gdx.graphics.g2d.z batch;

    /**
     * Fixed points built from width and height at construction. They are not recomputed, so a
     * later size change does not move them.
     */
    com.badlogic.gdx.math.aj center;
    com.badlogic.gdx.math.aj top;
    com.badlogic.gdx.math.aj topLeft;
    com.badlogic.gdx.math.aj bottomLeft;
    com.badlogic.gdx.math.aj bottomRight;
    com.badlogic.gdx.math.aj topRight;
    com.badlogic.gdx.math.aj origin;

    public RadialProgress(aj textureRegion, com.badlogic.gdx.graphics.g2d.z batch) {
        super(textureRegion);
        
        setOrigin(width / 2, height / 2);

        this.texture = textureRegion;
        this.batch = batch;

        center = new com.badlogic.gdx.math.aj(width / 2, height / 2);
        top = new com.badlogic.gdx.math.aj(width / 2, height);
        topLeft = new com.badlogic.gdx.math.aj(0, height);
        bottomLeft = new com.badlogic.gdx.math.aj(0, 0);
        bottomRight = new com.badlogic.gdx.math.aj(width, 0);
        topRight = new com.badlogic.gdx.math.aj(width, height);
        origin = new com.badlogic.gdx.math.aj(width / 2, height / 2);

        // Must come after the points are built, because setProgress reads them.
        setProgress(0);
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d oBatch, float parentAlpha) {
        if (vertices != null) {
            oBatch.b();

            // The polygon is triangulated again on every draw, from the current vertex list.
            bf triangleIndices = new com.badlogic.gdx.math.b_2().a(vertices);

            com.badlogic.gdx.graphics.g2d.v region = new com.badlogic.gdx.graphics.g2d.v(texture, vertices, triangleIndices.a());

            com.badlogic.gdx.graphics.g2d.y sprite = new com.badlogic.gdx.graphics.g2d.y(region);

            sprite.b(originX, originY);

            // Reads parent.x and parent.y, so this actor must have a parent when drawn.
            float newX = parent.x + x;
            float newY = parent.y + y;

            // The sprite is moved by the difference from where it was, rather than being set to an
            // absolute position.
            float dx = newX - sprite.b;
            float dy = newY - sprite.c;

            sprite.b += dx;
            sprite.c += dy;

            if (!sprite.l) {
                float[] vertices = sprite.k;
                // Each vertex takes 5 floats, and the first two of them are moved by the same
                // delta.
                for (int i = 0; i < vertices.length; i += 5) {
                    vertices[i] += dx;
                    vertices[i + 1] += dy;
                }
            }

            sprite.h = rotation;
            // Setting l here makes the rebuild branch below run, so rotation and scale are applied
            // to fresh vertices.
            sprite.l = true;

            com.badlogic.gdx.graphics.b_2 color = tint;
            sprite.m.a(color);
            float packedColor = color.a();
            float[] vertices = sprite.k;
            // The packed tint goes into float 2 of every 5-float vertex.
            for (int i = 2; i < vertices.length; i += 5)
                vertices[i] = packedColor;

            sprite.a(width, height);

            batch.a();
            batch.a(oBatch.g());

            com.badlogic.gdx.graphics.g2d.z polygonBatch = batch;
            com.badlogic.gdx.graphics.g2d.v spriteRegion = sprite.a;
            com.badlogic.gdx.graphics.s spriteTexture = spriteRegion.d.l;

            float[] spriteVertices;
            if (!sprite.l) {
                spriteVertices = sprite.k;
            } else {
                // Recompute the sprite's world vertices from the region's local ones
                sprite.l = false;
                float originXOffset = sprite.i;
                float originYOffset = sprite.j;
                float scaleX = sprite.f;
                float scaleY = sprite.g;
                com.badlogic.gdx.graphics.g2d.v polygonRegion = sprite.a;
                spriteVertices = sprite.k;
                float[] regionVertices = polygonRegion.b;
                float worldOriginX = sprite.b + originXOffset;
                float worldOriginY = sprite.c + originYOffset;
                float sizeScaleX = sprite.d / polygonRegion.d.q;
                float sizeScaleY = sprite.e / polygonRegion.d.r;
                float cos = ac.d(sprite.h);
                float sin = ac.c(sprite.h);
                int regionIndex = 0;
                int spriteIndex = 0;
                int regionLength = regionVertices.length;
                while (regionIndex < regionLength) {
                    // Each 2-float region point is stretched by the size ratio, shifted by the
                    // origin offset, scaled, then rotated in the standard 2D form and moved to the
                    // world origin. For example, with no rotation, scale 1, size equal to the
                    // region's, origin offset (50, 50) and sprite.b 0, a region x of 10 gives (10
                    // − 50) + 50 = 10.
                    float localX = (regionVertices[regionIndex] * sizeScaleX - originXOffset) * scaleX;
                    float localY = (regionVertices[regionIndex + 1] * sizeScaleY - originYOffset) * scaleY;
                    spriteVertices[spriteIndex] = cos * localX - sin * localY + worldOriginX;
                    spriteVertices[spriteIndex + 1] = localX * sin + localY * cos + worldOriginY;
                    regionIndex += 2;
                    spriteIndex += 5;
                }
            }

            // Append the sprite's triangles and vertices to the polygon batch
            int vertexCount = sprite.k.length;
            short[] regionTriangles = spriteRegion.c;
            int triangleCount = spriteRegion.c.length;
            // Throws IllegalStateException unless the batch is already in the state its message
            // names.
            if (!polygonBatch.f)
                throw new IllegalStateException("PolygonSpriteBatch.begin must be called before draw.");
            short[] batchTriangles = polygonBatch.b;
            float[] batchVertices = polygonBatch.a;
            // A different texture calls a(spriteTexture). Otherwise f() is called when the new
            // triangles or vertices would not fit in the batch's arrays.
            if (spriteTexture != polygonBatch.e)
                polygonBatch.a(spriteTexture);
            else if (polygonBatch.d + triangleCount > batchTriangles.length
                    || polygonBatch.c + vertexCount > batchVertices.length)
                polygonBatch.f();
            int triangleIndex = polygonBatch.d;
            int vertexIndex = polygonBatch.c;
            // Region triangle indices count from 0, so they are offset by the number of vertices
            // already in the batch. For example, 40 floats already stored means startVertex is 8,
            // and index 0 becomes 8.
            int startVertex = vertexIndex / 5;
            for (int t = 0; t < triangleCount; t++, triangleIndex++)
                batchTriangles[triangleIndex] = (short) (regionTriangles[t] + startVertex);
            polygonBatch.d = triangleIndex;
            // After the copy, the counters d and c both point past the appended data, ready for
            // the next draw.
            System.arraycopy(spriteVertices, 0, batchVertices, vertexIndex, vertexCount);
            polygonBatch.c += vertexCount;

            batch.b();
            oBatch.a();
        }
    }

    public final void setProgress(float progress) {
        // Converts the percentage to degrees, then to radians, and subtracts that from π/2.
        // Progress 0 gives π/2 (straight up from the centre), and progress 25 gives 0, so target
        // is the centre plus (length, 0).
        float angle = 1.5707964f - 360 * progress / 100 * 0.017453292f;

        // Taking the larger side makes the target lie beyond the rectangle from any direction,
        // because half the diagonal is always shorter than the longer side.
        float length = width > height ? width : height;

        float y = (float) (Math.sin(angle) * length);
        float x = (float) (length * Math.cos(angle));

        com.badlogic.gdx.math.aj target = new com.badlogic.gdx.math.aj(x + center.d, y + center.e);
        com.badlogic.gdx.math.aj intersection = new com.badlogic.gdx.math.aj();

        // The pairs are tried in the order top, bottom, left, right. The first ab.a call that
        // returns true sets state and leaves its result in intersection. If none returns true, the
        // state is NONE and nothing is drawn.
        if (ab.a(topLeft, topRight, center, target, intersection))
            state = ProgressEdge.TOP;
        else if (ab.a(bottomLeft, bottomRight, center, target, intersection))
            state = ProgressEdge.BOTTOM;
        else if (ab.a(topLeft, bottomLeft, center, target, intersection))
            state = ProgressEdge.LEFT;
        else if (ab.a(topRight, bottomRight, center, target, intersection))
            state = ProgressEdge.RIGHT;
        else {
            state = ProgressEdge.NONE;
            intersection = null;
        }

        if (state == ProgressEdge.TOP) {
            // Compares the point's first component with width/2, which is top's first component.
            // At or past it, the list passes every corner before ending at the point. Otherwise it
            // is only the triangle centre, top, point.
            if (intersection.d >= width / 2)
                vertices = new float[] { center.d, center.e, top.d, top.e, topLeft.d, topLeft.e, bottomLeft.d,
                        bottomLeft.e, bottomRight.d, bottomRight.e, topRight.d, topRight.e, intersection.d,
                        intersection.e };
            else
                vertices = new float[] { center.d, center.e, top.d, top.e, intersection.d, intersection.e };
        } else if (state == ProgressEdge.BOTTOM) {
            // Each list starts at centre and top and follows the corners in one fixed order,
            // stopping at the corner before the edge that was found and then ending at
            // intersection.
            vertices = new float[] { center.d, center.e, top.d, top.e, topLeft.d, topLeft.e, bottomLeft.d,
                    bottomLeft.e, intersection.d, intersection.e };
        } else if (state == ProgressEdge.LEFT) {
            vertices = new float[] { center.d, center.e, top.d, top.e, topLeft.d, topLeft.e, intersection.d,
                    intersection.e };
        } else if (state == ProgressEdge.RIGHT) {
            vertices = new float[] { center.d, center.e, top.d, top.e, topLeft.d, topLeft.e, bottomLeft.d,
                    bottomLeft.e, bottomRight.d, bottomRight.e, intersection.d, intersection.e };
        } else {
            vertices = null;
        }
    }

}
