[
{"question":"Which gas do plants take in for photosynthesis?","optA":"Oxygen","optB":"Carbon dioxide","optC":"Nitrogen","optD":"Helium","answer":"B"},
{"question":"Which part of a plant takes in water from the soil?","optA":"Roots","optB":"Leaves","answer":"A"}
]
