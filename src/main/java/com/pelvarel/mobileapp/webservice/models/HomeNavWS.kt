/*
 * Parcels the home navigation payload, which nests an image, a search block, sections, items and
 * links alongside many scalar fields. writeToParcel emits fields in constructor order, and the
 * Parcel constructor reads them back in exactly that order, so the two must change together.
 * Nullable objects, lists and Int fields each get a 0 or 1 presence flag in front. Strings and the
 * countries list rely on Parcel's own null encoding, while type and gridType are non-null and
 * written bare. Each section parcels its own items and image, so a layout change in
 * HomeNavSectionWS also changes this stream.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class HomeNavWS(
  val name: String? = null,
  val subtitle: String? = null,
  val title: String? = null,
  val image: HomeNavImageWS? = null,
  val search: HomeNavSearchWS? = null,
  val sections: List<HomeNavSectionWS>? = null,
  val trackingId: String? = null,
  val url: String? = null,
  val countries: List<String>? = null,
  val type: Int,
  val gridType: Int,
  val ctaUrl: String? = null,
  val ctaButtonType: Int? = null,
  val items: List<HomeNavSectionItemWS>? = null,
  val navType: Int? = null,
  val releaseType: Int? = null,
  val body: String? = null,
  val buttonType: Int? = 0,
  val buttonText: String? = null,
  val id: Int? = 0,
  val description: String? = null,
  val promoCode: String? = null,
  val links: List<HomeNavLinksWS>? = null
) : Parcelable {

  /**
   * Arguments are evaluated left to right, so each read below consumes the value written at the
   * same position in writeToParcel.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            HomeNavImageWS.CREATOR.createFromParcel(parcel)
          },
          if (parcel.readInt() == 0) {
            null
          } else {
            HomeNavSearchWS.CREATOR.createFromParcel(parcel)
          },
          if (parcel.readInt() == 0) {
            null
          } else {
            // A list is written as flag 1, then its size, then each element's payload with no
            // separators; two sections give 1, 2, section one, section two.
            val size = parcel.readInt()
            val sections = ArrayList<HomeNavSectionWS>(size)
            repeat(size) {
              sections.add(HomeNavSectionWS.CREATOR.createFromParcel(parcel))
            }
            sections
          },
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            parcel.readInt()
          },
          if (parcel.readInt() == 0) {
            null
          } else {
            val size = parcel.readInt()
            val items = ArrayList<HomeNavSectionItemWS>(size)
            repeat(size) {
              items.add(HomeNavSectionItemWS.CREATOR.createFromParcel(parcel))
            }
            items
          },
          if (parcel.readInt() == 0) {
            null
          } else {
           parcel.readInt()
          },
          if (parcel.readInt() == 0) {
            null
          } else {
            parcel.readInt()
          },
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            parcel.readInt()
          },
          parcel.readString(),
          if (parcel.readInt() == 0) {
            // The flag preserves a null id, so a parceled null comes back as null rather than the
            // constructor's default of 0.
            null
          } else {
            parcel.readInt()
          },
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) {
            null
          } else {
            val size = parcel.readInt()
            val links = ArrayList<HomeNavLinksWS>(size)
            repeat(size) {
              links.add(HomeNavLinksWS.CREATOR.createFromParcel(parcel))
            }
            links
          }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(subtitle)
    parcel.writeString(title)
    if (image == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      image.writeToParcel(parcel, flags)
    }
    if (search == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      search.writeToParcel(parcel, flags)
    }
    if (sections == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(sections.size)
      for (section in sections) {
        section.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(trackingId)
    parcel.writeString(url)
    parcel.writeStringList(countries)
    parcel.writeInt(type)
    parcel.writeInt(gridType)
    parcel.writeString(ctaUrl)
    // Each nullable Int is written as a flag and then a value: ctaButtonType 3 becomes 1 then 3,
    // and null becomes a single 0.
    if (ctaButtonType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(ctaButtonType)
    }
    if (items == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(items.size)
      for (item in items) {
        item.writeToParcel(parcel, flags)
      }
    }
    if (navType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(navType)
    }
    if (releaseType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(releaseType)
    }
    parcel.writeString(body)
    if (buttonType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(buttonType)
    }
    parcel.writeString(buttonText)
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeString(description)
    parcel.writeString(promoCode)
    // links is the last block, so any field added after it needs a matching read appended after
    // the links block in the Parcel constructor.
    if (links == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(links.size)
      for (link in links) {
        link.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeNavWS> {
    override fun createFromParcel(parcel: Parcel): HomeNavWS {
      return HomeNavWS(parcel)
    }

    override fun newArray(size: Int): Array<HomeNavWS?> {
      return arrayOfNulls(size)
    }
  }
}
